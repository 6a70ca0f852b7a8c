package unnamed;

/**
 * Stands in for androidx.fragment.app.FragmentManager under the shrinker's name, for an app that hosts no fragments:
 * h is its back callback, g the activity's back dispatcher; y (execPendingActions) finds nothing to run and N
 * (popBackStackImmediate) nothing to pop.
 */
public final class nw0 {
    public l42 h;
    public q42 g;

    public boolean y(boolean allowStateLoss) {
        return false;
    }

    public boolean N() {
        return false;
    }
}
