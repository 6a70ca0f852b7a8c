package unnamed;

/** Shrinker holder; here kotlin.jvm.internal.Intrinsics.areEqual (areEqual) and an outlined elvis (describe). */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /** value ?: fallback, as the shrinker outlined it. */
    public static String describe(String value, String fallback) {
        return value != null ? value : fallback;
    }
}
