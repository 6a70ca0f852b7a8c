package unnamed;

/** Stands in for the shrinker's merged static class AppScreensKt; dispatchSafely is kotlinx's safeDispatch. */
public final class AppScreensKt {
    private AppScreensKt() {
    }

    public static void dispatchSafely(TaskDispatcher dispatcher, TaskContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    /** kotlin.jvm.internal.CollectionToArray.toArray(collection, array). */
    public static Object[] toTypedArray(java.util.Collection collection, Object[] array) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection, array);
    }

    /** kotlin.jvm.internal.CollectionToArray.toArray(collection). */
    public static Object[] toObjectArray(java.util.Collection collection) {
        return kotlin.jvm.internal.CollectionToArray.toArray(collection);
    }
}
