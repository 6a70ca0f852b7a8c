package unnamed;

/**
 * Stands in for androidx.compose.ui.node.NodeChain (shrunk name d22): f is its head node, coordinator its inner coordinator.
 */
public final class d22 extends NodeChain {
    public NodeBase f = new NodeBase();
    /** The inner coordinator. */
    public CoordinatorNode coordinator = new CoordinatorNode();

    /** The chain's head node. */
    public NodeBase head = f;
}
