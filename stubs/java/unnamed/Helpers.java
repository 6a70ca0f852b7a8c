package unnamed;

/**
 * Shrinker holder: kotlin.jvm.internal.Intrinsics.areEqual (areEqual) and androidx.compose.foundation.BackgroundKt
 * (and the other library helpers the shrinker merged here).
 */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** Modifier.background(color, shape); inert in the stand-in. */
    public static Modifier background(Modifier modifier, long color, BorderStyle shape) {
        return modifier;
    }
}
