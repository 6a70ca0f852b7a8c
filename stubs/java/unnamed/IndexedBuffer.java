package unnamed;

import java.util.ArrayList;

/** Stands in for a growable buffer of the androidx collection library (created with an initial capacity). */
public class IndexedBuffer extends ArrayList<Object> {
    public IndexedBuffer(int initialCapacity) {
        super(initialCapacity);
    }
}
