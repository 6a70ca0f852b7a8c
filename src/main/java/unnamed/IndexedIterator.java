/*
 * Iterates an IndexedSource by position, from 0 up to the size read at construction; removal is
 * unsupported.
 */
package unnamed;

import java.util.Iterator;

public final class IndexedIterator implements Iterator {

    public final IndexedSource source;
    public int index;
    public final int size;

    public IndexedIterator(IndexedSource source) {
        this.source = source;
        this.index = 0;
        this.size = source.size();
    }

    @Override
    public final boolean hasNext() {
        return this.index < this.size;
    }

    @Override
    public final Object next() {
        int index = this.index;
        // Past the end, Errors.noSuchElement is called, and the null return is reached only if
        // that call returns. Later growth of the source is not seen.
        if (index >= this.size) {
            Errors.noSuchElement();
            return null;
        }
        this.index = index + 1;
        return this.source.get(index);
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
