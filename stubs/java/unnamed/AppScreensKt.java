package unnamed;

/** Stands in for the shrinker's merged static class AppScreensKt; dispatchSafely is kotlinx's safeDispatch. */
public final class AppScreensKt {
    private AppScreensKt() {
    }

    public static void dispatchSafely(TaskDispatcher dispatcher, TaskContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }
}
