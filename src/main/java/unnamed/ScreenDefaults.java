package unnamed;

public interface ScreenDefaults {
    /**
     * Every implementing type sees this as DefaultSpec.DEFAULT without qualification.
     */
    public static final DefaultSpec defaultValue = DefaultSpec.DEFAULT;

    /** ComposeUiNode's Companion, which a node-emitting composable touches before creating its node. */
    public static final Object COMPANION = MeasureNode.FACTORY;
}
