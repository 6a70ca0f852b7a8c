package unnamed;

/**
 * Stands in for activity's navigation-event handler of an OnBackPressedCallback under the shrinker's name: g sets
 * whether it takes back events (both it and its callback must be enabled); a completed back runs its action.
 */
public final class k42 {
    public final l42 callback;
    public final m42 onBack;
    public boolean enabled = true;
    mo processor;

    public k42(l42 callback, m42 onBack) {
        this.callback = callback;
        this.onBack = onBack;
    }

    public void g(boolean enabled) {
        this.enabled = enabled;
        if (processor != null) {
            processor.update();
        }
    }

    boolean takesBack() {
        return enabled && callback.b;
    }
}
