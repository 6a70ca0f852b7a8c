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

    /** The pointer-event tags AppHelper passes on. */
    public static final Message TAG = new Message();
    public static final Message DEFAULT_TAG = TAG;

    /** The uptime of an event in milliseconds from its microseconds. */
    public long convertTime(long timestampUs) {
        return timestampUs / 1000L;
    }

    /** Dispatches a record to the chain; the stand-in lays nothing out, so nothing receives it. */
    public void send(Message tag, long millis, Writer out, int pass, boolean hasAlphaChannel) {
    }
}
