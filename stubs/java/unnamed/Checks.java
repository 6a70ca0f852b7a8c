package unnamed;

/**
 * Shrinker holder; here kotlinx.serialization's UnknownFieldException throw (unknownField), Kotlin's require
 * failure (fail) and the NoWhenBranchMatchedException of an exhaustive when (unreachable).
 */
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
}
