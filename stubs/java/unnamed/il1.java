package unnamed;

/** Stands in for androidx.lifecycle.LifecycleOwner under the shrinker's name; i() is getLifecycle(). */
public interface il1 {
    ll1 i();
}
