package unnamed;

/** Stands in for DrawScope.DefaultFilterQuality (FilterQuality.Low). */
public final class ImageDefaults {
    public static final int FILTER_QUALITY = 1;

    private ImageDefaults() {
    }
}
