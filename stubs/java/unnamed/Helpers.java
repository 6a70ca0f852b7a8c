package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker holder; here only kotlin.jvm.internal.Intrinsics.areEqual (areEqual) and Compose's
 * androidx.compose.foundation.BackgroundKt.background (background).
 */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Modifier.background(color, shape); inert in the Compose stand-in. */
    public static Modifier background(Modifier modifier, long color, BorderStyle shape) {
        return modifier;
    }
}
