package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Shrinker holder; here only the throw of kotlin.NoWhenBranchMatchedException (d) that an exhaustive when ends in. */
public final class an0 {
    private an0() {
    }

    public static RuntimeException d() {
        throw new NoWhenBranchMatchedException();
    }

    /** kotlin's error(message): throws IllegalStateException. */
    public static void n(String message) {
        throw new IllegalStateException(message);
    }
}
