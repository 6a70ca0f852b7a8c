package unnamed;

/**
 * The app's two colour schemes that RtlLayoutContent picks from: a the light one, b the dark one.
 */
public final class LocalDimensRtl {
    public static final Dimensions a = Dimensions.LIGHT;
    public static final Dimensions b = new Dimensions(0xFFE4E2E6L << 32);

    private LocalDimensRtl() {
    }
}
