package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for Kotlin's throw helpers merged by the shrinker under an invented name: {@code error} is kotlin.error
 * (IllegalStateException), {@code warnClosed} a failed check { "closed" }, {@code logUnexpected} the else branch of an
 * exhaustive when (NoWhenBranchMatchedException), also called {@code unreachable}; {@code failWith}/{@code fail} are
 * error(message) with outlined concatenation.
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

    public static void logUnexpected() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        logUnexpected();
    }

    public static void failWith(String first, String second, String third) {
        throw new IllegalStateException(first + second + third);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
