package unnamed;

/** Stand-in for the shrinker's merged string/hash helpers: {@code concat} is string concatenation. */
public final class IntHashUtils {
    private IntHashUtils() {
    }

    public static String concat(String prefix, long value) {
        return prefix + value;
    }
}
