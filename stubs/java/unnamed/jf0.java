package unnamed;

/**
 * Stands in for kotlinx.coroutines.internal.DispatchedContinuation (internal) under the shrinker's name:
 * o = the field offset of its _reusableCancellableContinuation.
 */
public abstract class jf0 implements f60 {
    public volatile Object _reusableCancellableContinuation;
    public static final long o;

    static {
        try {
            o = oi.a.objectFieldOffset(jf0.class.getDeclaredField("_reusableCancellableContinuation"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }
}
