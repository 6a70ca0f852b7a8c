package unnamed;

/** Stands in for androidx.savedstate.SavedStateRegistryOwner (a lifecycle owner with a saved-state registry). */
public interface ViewModelStoreOwnerHolder {
    SavedStateRegistry getSavedStateRegistry();

    OwnerLifecycle getLifecycle();
}
