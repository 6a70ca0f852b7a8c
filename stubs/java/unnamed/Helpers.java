package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shrinker holder; here only kotlin.jvm.internal.Intrinsics.areEqual (areEqual), Compose's
 * androidx.compose.foundation.BackgroundKt.background (background) and an outlined elvis (describe).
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

    /** value ?: fallback, as the shrinker outlined it. */
    public static String describe(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
