/*
 * Keeps DrawableNode entries in a NodeVector that starts with capacity 16, beside a separate
 * PendingList. updateAll refreshes every node and removeFinished prunes them.
 */
package unnamed;

public class DrawableGroup {

    public final NodeVector nodes = new NodeVector(new DrawableNode[16]);
    public final PendingList pending = new PendingList(10);

    public boolean updateAll(DirtySet dirtyInvalids, LocalSet invalidateLocals, CaptureSession gfxMgr, boolean isStopped) {
        NodeVector nodes = this.nodes;
        Object[] items = nodes.items;
        int size = nodes.size;
        boolean changed = false;
        // Every node is updated, with no early exit. The result is true when at least one update
        // returned true.
        for (int i = 0; i < size; i++) {
            if (!((DrawableNode) items[i]).update(dirtyInvalids, invalidateLocals, gfxMgr, isStopped)) {
                if (changed) {
                    changed = true;
                } else {
                    changed = false;
                }
            } else {
                changed = true;
            }
        }
        return changed;
    }

    public void removeFinished(CaptureSession gfxMgr) {
        NodeVector nodes = this.nodes;
        // Walks backwards so that removeAt does not shift nodes not yet visited. A node is removed
        // when its meta count is 0.
        for (int i = nodes.size - 1; -1 < i; i--) {
            if (((DrawableNode) nodes.items[i]).meta.count == 0) {
                nodes.removeAt(i);
            }
        }
    }

}
