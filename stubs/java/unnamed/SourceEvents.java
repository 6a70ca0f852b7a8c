package unnamed;

/** Stand-in holder for okhttp's Headers.EMPTY as the http1 sources name it. */
public final class SourceEvents {
    public static final okhttp3.Headers emptyTrailers = okhttp3.Headers.EMPTY;

    private SourceEvents() {
    }
}
