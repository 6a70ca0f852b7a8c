package unnamed;

/** Stands in for DrawScope.DefaultFilterQuality (FilterQuality.Low). */
public final class ImageDefaults {
    public static final int FILTER_QUALITY = 1;

    private ImageDefaults() {
    }

    /** The default filter quality, under ChipRow's (empty-marker) type. */
    public static final ComposerEmptyMarker DEFAULT_QUALITY = ComposerConstants.EMPTY;
}
