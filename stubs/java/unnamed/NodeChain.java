package unnamed;

/** Stands in for androidx.compose.ui.node.NodeChain under this name; d22 is the same type under the shrunk one. */
public class NodeChain {

    /** The outer coordinator (AppHelper's pointer records). */
    public Coordinator root = new Coordinator();

    /** The chain's tail node, where an ancestor search continues. */
    public NodeElement tail;
}
