package unnamed;

/**
 * Stands in for androidx.compose.ui.node.LayoutNode: H is its CompositionLocal map, L its modifier node chain, F its
 * layout direction and u its owner. The stand-in lays nothing out, so the invalidation calls have nothing to do.
 */
public class MeasureNode {
    public x30 H;
    public final d22 L = new d22();
    public gf1 F = gf1.Ltr;
    public ViewRef u;
    public sv1 modifier;
    public NodeSetting density;
    public StylusConfig viewConfiguration;
    public MeasureNode parent;
    /** The node chain under the name SemanticsUtils reads (the same object as L). */
    public final d22 nodes = L;
    public boolean attached;
    public boolean placed;
    /** The merged semantics configuration of the node, or null without semantics. */
    public SemanticsConfig semantics;
    /** LayoutNode's constructor as a factory (Constructor). */
    public static final NodeFactory FACTORY = new NodeFactory((byte) 0);

    /** setModifier. */
    public void e0(sv1 modifier) {
        this.modifier = modifier;
    }

    /** setDensity. */
    public void a0(NodeSetting density) {
        this.density = density;
    }

    /** setViewConfiguration. */
    public void f0(StylusConfig viewConfiguration) {
        this.viewConfiguration = viewConfiguration;
    }

    /** The parent node, or null for the root. */
    public MeasureNode u() {
        return parent;
    }

    /** onDensityOrLayoutDirectionChanged. */
    public void F() {
    }

    /** invalidateMeasurements. */
    public void D() {
    }

    /** invalidateLayer. */
    public void E() {
    }

    public boolean isAttached() {
        return attached;
    }

    public boolean isPlaced() {
        return placed;
    }

    public MeasureNode parent() {
        return u();
    }

    /** collapsedSemantics. */
    public SemanticsConfig collapsedConfig() {
        return semantics;
    }

    /** The node chain and status under the names AppHelper reads. */
    public final NodeChain chain = new NodeChain();
    public Status2 status;

    public Status2 getStatus() {
        return status;
    }

    /** The node's constructor under ChipRow's name. */
    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor((byte) 0);

    /** Asks for a new measure pass; the stand-in lays nothing out. */
    public void remeasure() {
    }
}
