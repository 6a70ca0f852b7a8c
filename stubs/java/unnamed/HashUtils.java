package unnamed;

/** Stands in for the R8 outline of a data-class hashCode step: (hash + value.hashCode()) * multiplier. */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
