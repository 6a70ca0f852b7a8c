package unnamed;

/** Stands in for the shrinker's merged class bx (kotlin coerceIn / launch helpers); here only coerceIn (m). */
public class bx {
    public bx() {
    }

    /** kotlin.ranges.coerceIn(value, minimum, maximum). */
    public static int m(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }

    /** kotlinx coroutineScope(block) with an explicit continuation. */
    public static Object q(Object block, kotlin.coroutines.Continuation completion) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope((kotlin.jvm.functions.Function2) block, completion);
    }
}
