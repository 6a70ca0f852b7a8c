package unnamed;

/** Stands in for Hilt's RetainedLifecycleImpl: marks a view model's retained scope as ended when the view model is cleared. */
public final class RetainedLifecycle {
    public volatile boolean released;

    public void release() {
        released = true;
    }
}
