package unnamed;

/** Shrinker holder of the compiler's outlined helpers: a data class's hash step for a long, string concatenation. */
public final class MiscUtils {
    private MiscUtils() {
    }

    /** (hash + the long's hash) * multiplier, the step a data class's hashCode takes for a long field. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
