package unnamed;

/**
 * Stands in for the library helpers the shrinker merged into Logger; unreachable is Kotlin's exhaustive-when failure.
 */
public final class Logger {
    private Logger() {
    }

    public static void unreachable() {
        throw new kotlin.NoWhenBranchMatchedException();
    }
}
