package unnamed;

/** Stands in for androidx.collection.SparseArrayCompat's fields. */
public final class SparseMap {
    public int[] keys = new int[0];
    public Object[] values = new Object[0];
    public int size;
    public boolean garbage;
}
