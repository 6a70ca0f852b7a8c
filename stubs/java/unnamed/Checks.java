package unnamed;

/** Shrinker holder: kotlinx.serialization's UnknownFieldException throw (unknownField) and Kotlin's require/error helpers. */
public final class Checks {
    private Checks() {
    }

    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's error(message + value): a required thing was not found. */
    public static void failFor(Object value, String message) {
        throw new IllegalStateException(message + value);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }
}
