package unnamed;

/** Stands in for androidx.lifecycle.ViewModelStoreOwner, whose store getter the shrinker named h. */
public interface ViewModelStoreOwner extends androidx.lifecycle.ViewModelStoreOwner {
    ViewModelStore h();

    @Override
    default androidx.lifecycle.ViewModelStore getViewModelStore() {
        return h();
    }
}
