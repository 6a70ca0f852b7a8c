package unnamed;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

/** Stands in for lifecycle's ViewModelProviders.getDefaultFactory and getDefaultCreationExtras (merged under this name). */
public final class NumberParser {
    private NumberParser() {
    }

    /** The owner's default factory, else one that calls the view model's no-argument constructor. */
    public static ViewModelProvider.Factory defaultFactory(ViewModelStoreOwner owner) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return ViewModelProvider.NewInstanceFactory.Companion.getInstance();
    }

    /** The owner's default extras: a back-stack entry's, else none. */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return owner instanceof Session2 ? ((Session2) owner).defaultExtras() : new CreationExtras(h80.b);
    }

    /** A typed price as plain ASCII digits (Arabic-Indic digits mapped, anything else dropped); null when none. */
    public static String normalize(String text) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            int digit = Character.digit(text.charAt(i), 10);
            if (digit >= 0) {
                digits.append((char) ('0' + digit));
            }
        }
        return digits.length() == 0 ? null : digits.toString();
    }

    /** Whether the text is a decimal number (toBigDecimalOrNull's check). */
    public static boolean A(String text) {
        return kotlin.text.StringsKt.toBigDecimalOrNull(text) != null;
    }
}
