package unnamed;

/**
 * Stand-in for Kotlin's precondition throws merged by the shrinker under an invented name:
 * {@code error} is kotlin.error (IllegalStateException), {@code warnClosed} a failed check { "closed" }.
 */
public final class Logger {
    private Logger() {
    }

    public static Void error(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static Void warnClosed(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }
}
