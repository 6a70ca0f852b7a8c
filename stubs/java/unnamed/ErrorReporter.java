package unnamed;

/** Stands in for Compose's checkPrecondition failure: throws IllegalStateException with the message. */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void report(String message) {
        throw new IllegalStateException(message);
    }
}
