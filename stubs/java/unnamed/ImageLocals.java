package unnamed;

/** Stands in for coil-compose's LocalAsyncImageModelEqualityDelegate. */
public final class ImageLocals {
    public static final NodeKey LOCAL = new NodeKey(() -> ImageCache.DEFAULT, (byte) 1);

    private ImageLocals() {
    }
}
