package unnamed;

import androidx.collection.MutableScatterSet;

/**
 * Stands in for androidx.collection.MutableScatterSet under the shrinker's name (the real class is final): hands on
 * to one, with its metadata (a), elements (b) and size (d) read back after each change. a/k add, l/i remove, m
 * removes the element at a slot, b clears, c is contains, g isEmpty.
 */
public final class xx1 {
    private final MutableScatterSet<Object> set = new MutableScatterSet<>();
    public long[] a;
    public Object[] b;
    public int d;

    public xx1() {
        sync();
    }

    private void sync() {
        a = set.metadata;
        b = set.elements;
        d = set.getSize();
    }

    public boolean a(Object element) {
        boolean added = set.add(element);
        sync();
        return added;
    }

    public void k(Object element) {
        a(element);
    }

    public boolean l(Object element) {
        boolean removed = set.remove(element);
        sync();
        return removed;
    }

    public void i(Object element) {
        l(element);
    }

    public void m(int index) {
        set.removeElementAt(index);
        sync();
    }

    public void b() {
        set.clear();
        sync();
    }

    public boolean c(Object element) {
        return set.contains(element);
    }

    public boolean g() {
        return set.isEmpty();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof xx1 && set.equals(((xx1) other).set);
    }

    @Override
    public int hashCode() {
        return set.hashCode();
    }

    @Override
    public String toString() {
        return set.toString();
    }
}
