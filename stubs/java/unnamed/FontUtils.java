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

    /** areEqual under the name AppHelper's typeface code uses. */
    public static boolean sameAs(Object a, Object b) {
        return areEqual(a, b);
    }

    /** compareValues of two ints. */
    public static int N(int a, int b) {
        return Integer.compare(a, b);
    }

    /** HorizontalDivider under DialogContentLambda's name; records nothing. */
    public static void divider(Object modifier, float thickness, long color, ty0 composer, int changed) {
    }
}
