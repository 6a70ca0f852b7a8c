package unnamed;

/**
 * Stands in for Kotlin's compiler-inserted throws (a merged helper class): logUnexpected and unreachable are the else
 * of an exhaustive when; failWith and fail are error(message), with outlined concatenation.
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

    public static void failWith(String first, String second, String third) {
        throw new IllegalStateException(first + second + third);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
