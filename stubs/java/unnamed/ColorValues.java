package unnamed;

/**
 * Stands in for the shrinker's holder of Color's components (red, green, blue, alpha of a packed colour long) and its
 * value-class helpers.
 */
public final class ColorValues {
    public static final int defaultValue = 0;

    private ColorValues() {
    }

    public static float component1(long color) {
        return android.graphics.Color.red(color);
    }

    public static float component2(long color) {
        return android.graphics.Color.green(color);
    }

    public static float component3(long color) {
        return android.graphics.Color.blue(color);
    }

    public static float alpha(long color) {
        return android.graphics.Color.alpha(color);
    }

    public static String format(long color) {
        return "Color(0x" + Long.toHexString(color >>> 32) + ")";
    }
}
