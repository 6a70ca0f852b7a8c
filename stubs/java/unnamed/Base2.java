package unnamed;

/** A two-check predicate of a library (the notes pair it with AppHelper's role): getEnabled, and matches for a range. */
public interface Base2 {


    /** AppHelper's names for the two checks (its cache check and range test); each side bridges to the other. */
    default boolean isCacheHealthy() {
        return getEnabled();
    }

    default boolean isLargeRange(Range range) {
        return matches(range);
    }

    default boolean getEnabled() {
        return isCacheHealthy();
    }

    default boolean matches(Range range) {
        return isLargeRange(range);
    }
}
