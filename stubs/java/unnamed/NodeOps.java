package unnamed;

/** Stands in for androidx.compose.runtime.Updater.set, SnapshotStateKt.mutableStateOf and the node validation step. */
public final class NodeOps {
    private NodeOps() {
    }

    /** Sets a property of the current layout node; the stand-in lays nothing out, so nothing is kept. */
    public static void set(NodeSetter setter, UiComposer composer, Object value) {
    }

    public static void validateNode(UiComposer composer) {
    }

    public static StateBox mutableStateOf(Object value) {
        return new StateBox(value);
    }
}
