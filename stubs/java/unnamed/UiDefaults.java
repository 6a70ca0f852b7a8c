package unnamed;

/** Stands in for Compose UI constants: Alignment.Center/CenterVertically/Start/TopStart and ComposeUiNode's setters. */
public final class UiDefaults {
    /**
     * An empty marker; Compose's Alignment.Center is a BiasAlignment that places content.
     */
    public static final BoxAlign CENTER = new BoxAlign() {
    };
    public static final BoxAlign TOP_START = new BoxAlign() {
    };
    public static final VerticalAlign CENTER_VERTICALLY = new VerticalAlign() {
    };
    public static final HorizontalAlign START = new HorizontalAlign() {
    };
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter() {
    };
    public static final NodeSetter SET_KEY_HASH = new NodeSetter() {
    };
    public static final NodeSetterLambda SET_LOCAL_MAP = new NodeSetterLambda((byte) 1);
    public static final NodeSetterLambda SET_MODIFIER = new NodeSetterLambda((byte) 2);

    private UiDefaults() {
    }
}
