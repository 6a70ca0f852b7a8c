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
}
