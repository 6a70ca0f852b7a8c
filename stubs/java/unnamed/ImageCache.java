package unnamed;

/** Stands in for coil-compose's AsyncImageModelEqualityDelegate, which LocalAsyncImageModelEqualityDelegate provides. */
public final class ImageCache {
    public static final ImageCache DEFAULT = new ImageCache();
}
