package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Stands in for the Kotlin compiler's throw helpers that the shrinker merged under this name (exhaustive when). */
public final class Logger {
    private Logger() {
    }

    /** The else branch of an exhaustive when: throws NoWhenBranchMatchedException. */
    public static void logUnexpected() {
        throw new NoWhenBranchMatchedException();
    }
}
