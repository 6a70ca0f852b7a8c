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

    /** The owner's default extras: none in the stand-in. */
    public static CreationExtras defaultExtras(ViewModelStoreOwner owner) {
        return new CreationExtras(h80.b);
    }

    /** Whether the text is a decimal number (toBigDecimalOrNull's check). */
    public static boolean A(String text) {
        return kotlin.text.StringsKt.toBigDecimalOrNull(text) != null;
    }
}
