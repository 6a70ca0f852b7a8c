package unnamed;

/** Stand-in for the decoders' coil3.request.Options under another invented name; the same as RequestOptions. */
public class LoadListener extends RequestOptions {
    public LoadListener(coil3.request.Options options) {
        super(options);
    }
}
