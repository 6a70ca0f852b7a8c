package unnamed;

/**
 * Stands in for androidx.compose.ui.Modifier.Node: j is its kind set, k the kind set of it and the nodes after it,
 * m the next node, h the node it delegates for, u whether it is attached, q whether it waits to be invalidated on attach.
 */
public class NodeBase {
    public int j;
    public int k;
    public NodeBase m;
    public NodeBase h = this;
    public boolean u;
    public boolean q;
    /** Modifier.Node.node (the node itself) and isAttached, under the names SemanticsUtils reads. */
    public NodeBase node = this;
    public boolean isAttached;

    /** Told when the layout direction changes; nodes that care override it. */
    public void w0() {
    }

    /** The layout node the node is attached to (requireLayoutNode), or null. */
    public MeasureNode layoutNode;

    /** Modifier.Node's kind sets and its neighbours in the chain, under ChipRow's names. */
    public int kindSet;
    public int aggregateChildKindSet;
    public NodeElement parent;
    public NodeElement child;
}
