package unnamed;

/** Stands in for androidx.compose.ui.node.NodeCoordinator; the stand-in places nothing, so every box is empty. */
public class Coordinator {
    public Coordinator parent;
    public long measuredSize;
    private final NodeBase tail = new NodeBase();

    public NodeBase tail() {
        return tail;
    }

    public Bounds localBoundingBoxOf(Coordinator source, boolean clipBounds) {
        return new Bounds(0.0F, 0.0F, 0.0F, 0.0F);
    }

    public boolean isTransparent() {
        return false;
    }
}
