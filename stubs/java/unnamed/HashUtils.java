package unnamed;

/**
 * Stands in for the shrinker's outlined helpers: a data-class hashCode step ((hash + value.hashCode()) * multiplier)
 * and two- and three-part string concatenations.
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    /** Offset.round(): the packed float offset as a packed IntOffset. */
    public static long doubleFibSpread(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }
}
