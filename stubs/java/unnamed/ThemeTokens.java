package unnamed;

/** Stands in for the shrinker's merged holder ThemeTokens; k0 is the context key of the scale WidthProvider gives. */
public final class ThemeTokens {
    public static final q70 k0 = new q70() {
    };

    private ThemeTokens() {
    }

    // ChipRow's alignments, arrangements and layout-node setters.
    public static final ThemeBrush START = new ThemeBrush();
    public static final ThemeBrush TOP = new ThemeBrush();
    public static final SpacingHolder CENTER = new SpacingHolder();
    public static final ThemeBrush CENTER_HORIZONTALLY = new ThemeBrush();
    public static final ColorSpec CENTER_VERTICALLY = new ColorSpec();
    public static final NodeSetter SET_MEASURE_POLICY = UiDefaults.SET_MEASURE_POLICY;
    public static final NodeSetter SET_KEY_HASH = UiDefaults.SET_KEY_HASH;
    public static final ContentLambda SET_LOCAL_MAP = new ContentLambda((byte) 29);
    public static final ContentLambda SET_MODIFIER = new ContentLambda((byte) 28);

    /** The Job's context key under ChipRow's name. */
    public static final ContextKey JOB_KEY = TaskJob.Companion.getKEY();
}
