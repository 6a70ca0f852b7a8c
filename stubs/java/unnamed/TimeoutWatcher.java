package unnamed;

/**
 * Stand-in for okio.AsyncTimeout as okhttp's StreamTimeout extends it: {@code onTimeout} is AsyncTimeout's
 * timedOut(), {@code hasTimedOut} its exit().
 */
public abstract class TimeoutWatcher extends qk3 {
    public abstract void onTimeout();

    @Override
    protected final void timedOut() {
        onTimeout();
    }

    public final boolean hasTimedOut() {
        return exit();
    }
}
