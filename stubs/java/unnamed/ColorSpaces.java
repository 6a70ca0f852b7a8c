package unnamed;

/** Stands in for androidx.compose.ui.graphics.colorspace.ColorSpaces; referenceWhite is Illuminant.D50. */
public final class ColorSpaces {
    public static final WhitePoint referenceWhite = new WhitePoint(0.34567f, 0.35850f);

    private ColorSpaces() {
    }

    /** The ids fixLongSpanFlags checks: one always converted, two that need SDK 34, one SDK 36. */
    public static final ColorSpaceId ALWAYS_CONVERTED = new ColorSpaceId(16);
    public static final ColorSpaceId NEEDS_API34_A = new ColorSpaceId(17);
    public static final ColorSpaceId NEEDS_API34_B = new ColorSpaceId(18);
    public static final ColorSpaceId NEEDS_API36 = new ColorSpaceId(19);
}
