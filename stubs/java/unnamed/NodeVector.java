package unnamed;

/**
 * Stands in for androidx.compose.runtime.collection.MutableVector of modifier nodes.
 */
public final class NodeVector {
    NodeBase[] items;
    int size;

    public NodeVector(NodeBase[] items) {
        this.items = items;
    }

    /** add. */
    public void b(NodeBase node) {
        if (size == items.length) {
            items = java.util.Arrays.copyOf(items, size * 2);
        }
        items[size++] = node;
    }

    /** removeAt. */
    public NodeBase removeAt(int index) {
        NodeBase removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }
}
