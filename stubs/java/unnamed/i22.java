package unnamed;

/**
 * Stands in for androidx.compose.ui.node.NodeKindKt (shrunk name i22).
 */
public final class i22 {
    private i22() {
    }

    /** autoInvalidateUpdatedNode: the stand-in draws and measures no nodes, so there is nothing to invalidate. */
    public static void c(NodeBase node) {
    }
}
