package unnamed;

public abstract class ThemeColors {
    public static final int DEFAULT;

    static {
        // DEFAULT is fixed at 0. The two calls below discard their results.
        DEFAULT = 0;
        ValueFactories.color(4284900966L);
        SemanticsUtils.horizontalContentPadding(3);
    }

    /** The button colours built once per theme (ThemedSection). */
    public ButtonColorSet cachedButtonColors;
}
