package unnamed;

/**
 * Stands in for androidx.compose.ui.node.DelegatingNode (shrunk name wb0): w is its first delegate.
 */
public class wb0 extends NodeBase {
    public NodeBase w;
}
