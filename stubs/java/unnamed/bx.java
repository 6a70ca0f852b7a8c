package unnamed;

/** Stands in for the shrinker's merged class bx (kotlin coerceIn / launch helpers); nothing of it is called here. */
public class bx {
    public bx() {
    }

    /** kotlinx coroutineScope(block) with an explicit continuation. */
    public static Object q(Object block, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, completion);
    }
}
