package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * Stand-in for Kotlin's throw helpers merged by the shrinker under an invented name: {@code error} is kotlin.error
 * (IllegalStateException), {@code warnClosed} a failed check { "closed" }, {@code logUnexpected} the else branch of an
 * exhaustive when (NoWhenBranchMatchedException), also called {@code unreachable}; {@code failWith}/{@code fail} are
 * error(message) with outlined concatenation. An instance (made with a kind) stands for the alignment lambda that
 * Arrangement.spacedBy carries.
 */
public final class Logger {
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

    /** Kind of the merged lambda when an instance stands for Alignment.Top/CenterHorizontally in spacedBy. */
    public byte kind;

    public Logger(byte kind) {
        this.kind = kind;
    }

    public static void noWhenBranchMatched() {
        logUnexpected();
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed argument check. */
    public static void i(String message) {
        throw new IllegalArgumentException(message);
    }

    /** A failed state check. */
    public static void n(String message) {
        throw new IllegalStateException(message);
    }

    /** Logs a warning. */
    public static void warn(String message) {
        java.util.logging.Logger.getLogger("unnamed").warning(message);
    }

    /** kotlin's IllegalStateException throw for a resumed-before-invoked coroutine. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    /** kotlin's NoWhenBranchMatchedException throw. */
    public static void throwNoWhenBranchMatched() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** The else branch of an exhaustive when (NoWhenBranchMatchedException). */
    public static void reportUnknown() {
        logUnexpected();
    }

    /** An impossible branch (noWhenBranchMatched) under ChipRow's name. */
    public static void fail() {
        noWhenBranchMatched();
    }

    /** Kotlin's NoWhenBranchMatchedException, under ListingFormScreens' name. */
    public static void unexpectedBranch() {
        throw new kotlin.NoWhenBranchMatchedException();
    }

    /** Kotlin's KotlinNothingValueException (a Nothing-typed call that returned). */
    public static Void throwNothingValue() {
        throw new kotlin.KotlinNothingValueException();
    }
}
