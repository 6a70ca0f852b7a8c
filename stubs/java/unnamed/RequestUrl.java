package unnamed;

/** Stand-in for okhttp3.HttpUrl under an invented name (HttpUrl is final, so this wraps one). */
public final class RequestUrl {
    public final okhttp3.HttpUrl url;

    public RequestUrl(okhttp3.HttpUrl url) {
        this.url = url;
    }
}
