package unnamed;

/** Stands in for the shrinker's merged helper holder; here only the outlined string concatenations. */
public final class IntHashUtils {
    private IntHashUtils() {}

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
