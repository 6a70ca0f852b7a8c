package unnamed;

/**
 * Stands in for androidx.compose.ui.geometry.Offset's value-class helpers on the packed long: x in the high 32 bits,
 * y in the low, as floats.
 */
public final class Offset {
    private Offset() {
    }

    public static boolean isEqual(long first, long second) {
        return first == second;
    }

    public static String toString(long value) {
        if ((value & 0x7fffffff7fffffffL) == 0x7fc000007fc00000L) {
            return "Offset.Unspecified";
        }
        float x = Float.intBitsToFloat((int) (value >> 32));
        float y = Float.intBitsToFloat((int) value);
        return "Offset(" + String.format(java.util.Locale.ROOT, "%.1f", x) + ", " + String.format(java.util.Locale.ROOT, "%.1f", y) + ")";
    }
}
