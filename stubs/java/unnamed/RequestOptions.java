package unnamed;

/** Stand-in for coil3.request.Options under an invented name (the real class is final, so this wraps one). */
public class RequestOptions {
    public final coil3.request.Options options;

    public RequestOptions(coil3.request.Options options) {
        this.options = options;
    }
}
