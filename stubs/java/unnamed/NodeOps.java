package unnamed;

/** Stands in for androidx.compose.runtime.Updater.set, SnapshotStateKt.mutableStateOf and the node validation step. */
public final class NodeOps {
    private NodeOps() {
    }

    /** Sets a property of the current layout node; the stand-in lays nothing out, so nothing is kept. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
        // A layout node's clickable modifier (ChipRow's rows) makes the node clickable.
        if (setter == ThemeTokens.SET_MODIFIER && value instanceof ClickableModifier) {
            composer.currentNode().onClick = ((ClickableModifier) value).onClick;
        }
    }

    public static void validateNode(UiComposer composer) {
    }

    public static StateBox mutableStateOf(Object value) {
        return new StateBox(value);
    }

    /** validateNode under ChipRow's name. */
    public static void finishKeyHash(UiComposer composer) {
    }

    /** rememberUpdatedState: a remembered state that each pass sets to the newest value. */
    public static StateBox rememberUpdatedState(Object value, UiComposer composer) {
        Object state = composer.rememberedValue();
        if (state == ComposerConstants.a) {
            state = new StateBox(value);
            composer.updateRememberedValue(state);
        }
        ((StateBox) state).setValue(value);
        return (StateBox) state;
    }
}
