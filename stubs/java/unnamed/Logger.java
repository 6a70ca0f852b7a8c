package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for Kotlin's throw helpers merged by the shrinker under an invented name: {@code error} is kotlin.error
 * (IllegalStateException), {@code warnClosed} a failed check { "closed" }, {@code logUnexpected} the else branch of an
 * exhaustive when (NoWhenBranchMatchedException), also called {@code unreachable}.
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
}
