package unnamed;

/** Stands in for the shrinker's holder of androidx.compose.ui.graphics.Color's helpers, on Android's packed colour longs. */
public final class nz {
    /** Color's companion marker, read before the helpers. */
    public static final int h = 0;

    private nz() {
    }

    /** Color.alpha. */
    public static float c(long color) {
        return android.graphics.Color.alpha(color);
    }

    /** Color.toString. */
    public static String h(long color) {
        return android.graphics.Color.valueOf(color).toString();
    }

    /** Color.convert(space): here to sRGB, the one space PaintColors converts to. */
    public static long a(long color, ColorSpaceId space) {
        return ComposeBase.toFallbackColor(color);
    }
}
