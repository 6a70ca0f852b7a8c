package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Stands in for MutableScatterSet.MutableSetWrapper's iterator under the shrinker's name: walks the full slots; remove drops the last one returned. */
public final class ez0 implements Iterator {
    private final xx1 set;
    private int next = -1;
    private int current = -1;

    public ez0(ScatterSetWrapper wrapper) {
        this.set = wrapper.mutableSet;
        advance();
    }

    private void advance() {
        do {
            next++;
        } while (next < set.b.length && (set.a[next >> 3] >> ((next & 7) << 3) & 0xFFL) >= 128L);
    }

    @Override
    public boolean hasNext() {
        return next < set.b.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        current = next;
        advance();
        return set.b[current];
    }

    @Override
    public void remove() {
        // Throws when no element is current; the library's wrapper instead ignores such a call.
        if (current < 0) {
            throw new IllegalStateException();
        }
        set.m(current);
        current = -1;
    }
}
