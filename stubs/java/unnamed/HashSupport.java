package unnamed;

/** Stands in for the R8 outline of a data-class hashCode step for a number: (hash + Integer.hashCode(value)) * multiplier. */
public final class HashSupport {
    private HashSupport() {
    }

    public static int mixLong(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }
}
