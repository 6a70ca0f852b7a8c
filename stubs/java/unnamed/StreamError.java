package unnamed;

/** Stand-in for okhttp's http2 ErrorCode under an invented name; each constant names the real one. */
public enum StreamError {
    CANCEL(okhttp3.internal.http2.ErrorCode.CANCEL);

    public final okhttp3.internal.http2.ErrorCode code;

    StreamError(okhttp3.internal.http2.ErrorCode code) {
        this.code = code;
    }
}
