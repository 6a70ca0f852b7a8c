package unnamed;

/**
 * Stands in for the shrinker's holder of Compose's colour spaces as PaintColors reads them: e is sRGB (id 0); x, s and
 * t are the spaces whose ids fixLongSpanFlags treats apart (ColorSpaces' ids above 15).
 */
public final class xz {
    public static final ColorSpaceId e = new ColorSpaceId(0);
    public static final ColorSpaceId x = ColorSpaces.ALWAYS_CONVERTED;
    public static final ColorSpaceId s = ColorSpaces.NEEDS_API34_A;
    public static final ColorSpaceId t = ColorSpaces.NEEDS_API34_B;

    private xz() {
    }
}
