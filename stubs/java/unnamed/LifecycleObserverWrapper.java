package unnamed;

/** Stands in for lifecycle's SavedStateHandleAttacher: restores the provider's state when the owner is created. */
public final class LifecycleObserverWrapper {
    public final SavedStateProvider provider;
    public final byte kind;

    public LifecycleObserverWrapper(SavedStateProvider provider, byte kind) {
        this.provider = provider;
        this.kind = kind;
    }

    /** onStateChanged(ON_CREATE). */
    public void onCreate() {
        provider.performRestore();
    }
}
