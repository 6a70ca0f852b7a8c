package unnamed;

/** Shrinker holder; here only kotlin.jvm.internal.Intrinsics.areEqual (areEqual, G). */
public final class FontUtils {
    private FontUtils() {
    }

    public static boolean areEqual(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    public static boolean G(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
