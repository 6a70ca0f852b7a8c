package unnamed;

/** Stands in for Kotlin's require with an outlined message (fail throws IllegalArgumentException). */
public interface ErrorHandler {
    static void fail(String first, Object second, String third, Object fourth, String fifth) {
        throw new IllegalArgumentException(first + second + third + fourth + fifth);
    }

    /** An error callback's onError (ScreenActionAdapter 27). */
    void onError(Throwable error);
}
