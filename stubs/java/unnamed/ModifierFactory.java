package unnamed;

/** Stands in for rememberSaveable (runtime-saveable) and the touch bounds of a semantics node (ui). */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** The value remembered here, made again by init when the inputs change. */
    public static Object rememberSaveable(Object[] inputs, Action0 init, UiComposer composer, int changed) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY || !java.util.Arrays.equals((Object[]) ((Object[]) remembered)[0], inputs)) {
            remembered = new Object[]{inputs.clone(), init.invoke()};
            composer.updateRememberedValue(remembered);
        }
        return ((Object[]) remembered)[1];
    }

    public static Bounds touchBoundsInRoot(NodeBase node, boolean useMinimumTouchTarget, boolean unused) {
        return new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
    }
}
