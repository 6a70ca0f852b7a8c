package unnamed;

/**
 * Stands in for Kotlin's compiler-inserted throws (a merged helper class); logUnexpected and unreachable are the else
 * of an exhaustive when.
 */
public final class Logger {
    private Logger() {
    }

    public static void logUnexpected() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
