package unnamed;

/** Stands in for androidx.lifecycle.LifecycleEventObserver under the shrinker's name; e is onStateChanged. */
public interface fl1 {
    void e(il1 owner, yk1 event);
}
