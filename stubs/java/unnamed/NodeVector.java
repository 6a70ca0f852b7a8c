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

    /** The generic MutableVector role (scroll capture's stack): all the elements, j their count. */
    Object[] all;
    public int j;

    public NodeVector(Object[] all) {
        this.all = all;
    }

    /** addAll(index, list). */
    public void d(int index, java.util.List list) {
        Object[] grown = java.util.Arrays.copyOf(all, Math.max(all.length, j + list.size()));
        System.arraycopy(grown, index, grown, index + list.size(), j - index);
        for (int i = 0; i < list.size(); i++) {
            grown[index + i] = list.get(i);
        }
        all = grown;
        j += list.size();
    }

    /** removeAt(index). */
    public Object k(int index) {
        Object removed = all[index];
        System.arraycopy(all, index + 1, all, index, j - index - 1);
        all[--j] = null;
        return removed;
    }

    /** removeAt. */
    public NodeBase removeAt(int index) {
        NodeBase removed = items[index];
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return removed;
    }

    /** add and remove under ChipRow's names, for either role. */
    public void add(Object element) {
        if (items != null) {
            b((NodeBase) element);
        } else {
            all = java.util.Arrays.copyOf(all, Math.max(all.length, j + 1));
            all[j++] = element;
        }
    }

    /**
     * Searches only the generic role's elements, so on a modifier-node vector, where j stays 0, it
     * returns false, unlike MutableVector.remove, which finds the element.
     */
    public boolean remove(Object element) {
        for (int i = 0; i < j; i++) {
            if (java.util.Objects.equals(all[i], element)) {
                System.arraycopy(all, i + 1, all, i, j - i - 1);
                all[--j] = null;
                return true;
            }
        }
        return false;
    }

    /** removeAt(lastIndex), or null when empty. */
    public Object popOrNull() {
        return size == 0 ? null : items[--size];
    }
}
