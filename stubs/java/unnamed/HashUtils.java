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

    /** A data-class toString of one int: prefix, value, suffix. */
    public static String f(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** Guava's lenientFormat: each %s takes the next argument in turn. */
    public static String z(String template, Object... args) {
        StringBuilder out = new StringBuilder();
        int start = 0;
        int i = 0;
        int at;
        while (i < args.length && (at = template.indexOf("%s", start)) != -1) {
            out.append(template, start, at).append(args[i++]);
            start = at + 2;
        }
        return out.append(template.substring(start)).toString();
    }

    /** The owner's default view-model factory. */
    public static androidx.lifecycle.ViewModelProvider.Factory m(ViewModelStoreOwner owner) {
        return NumberParser.defaultFactory(owner);
    }

    /** Offset.round(): the packed float offset as a packed IntOffset. */
    public static long doubleFibSpread(long offset) {
        int x = Math.round(Float.intBitsToFloat((int) (offset >> 32)));
        int y = Math.round(Float.intBitsToFloat((int) offset));
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** A data class's toString: the five parts appended in order. */
    public static StringBuilder builder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }
}
