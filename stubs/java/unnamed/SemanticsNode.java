package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for androidx.compose.ui.semantics.SemanticsNode: a is its outer modifier node, b whether it is merged,
 * c its layout node, d its unmerged configuration, f its id. The stand-in lays nothing out, so bounds are empty.
 */
public final class SemanticsNode {
    public final NodeBase a;
    public final boolean b;
    public final MeasureNode c;
    public final SemanticsConfig d;
    public int f;
    public SemanticsNode parent;
    public final List<SemanticsNode> children = new ArrayList<>();

    public SemanticsNode(NodeBase a, boolean b, MeasureNode c, SemanticsConfig d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** getChildren(flags). */
    public static List j(int flags, SemanticsNode node) {
        return node.children;
    }

    /** The configuration (merged when the node is). */
    public SemanticsConfig k() {
        return d;
    }

    /** boundsInRoot. */
    public Bounds g() {
        return new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    /** boundsInWindow with the touch target. */
    public Bounds m() {
        return g();
    }

    /** isFake. */
    public boolean n() {
        return false;
    }

    /** The parent node, or null. */
    public SemanticsNode l() {
        return parent;
    }

    /** findCoordinatorToGetBounds. */
    public Coordinator d() {
        return null;
    }

    /** outerSemanticsNode as a SemanticsModifierNode, or null. */
    public NodeWrapper f() {
        return a instanceof NodeWrapper ? (NodeWrapper) a : null;
    }
}
