/*
 * Holds a w23 node together with its depth, an ma1 for viewport bounds and a Message for
 * coordinates. toString labels the bounds as viewportBoundsInWindow.
 */
package unnamed;

public final class ScrollCaptureCandidate
{
    public final w23 node;
    public final int depth;
    public final ma1 viewportBounds;
    public final Message coordinates;
    
    public ScrollCaptureCandidate(final w23 node, final int depth, final ma1 viewportBounds, final Message coordinates) {
        this.node = node;
        this.depth = depth;
        this.viewportBounds = viewportBounds;
        this.coordinates = coordinates;
    }
    
    @Override
    public final String toString() {
        return "ScrollCaptureCandidate(node=" + this.node + ", depth=" + this.depth + ", viewportBoundsInWindow=" + this.viewportBounds + ", coordinates=" + this.coordinates + ")";
    }
}
