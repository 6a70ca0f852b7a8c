/*
 * Presents an xx1 as a java.util.Set. Both fields point to the same xx1, with reads going through
 * set and writes through mutableSet, so changes made here show in the wrapped xx1. Bulk changes
 * report whether anything changed by comparing the element count d before and after. retainAll
 * walks the set's slot table directly, removing slots by index.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ScatterSetWrapper implements be1, Set, yd1
{
    public final xx1 set;
    public final xx1 mutableSet;
    
    public ScatterSetWrapper(final xx1 set) {
        super();
        this.set = set;
        this.mutableSet = set;
    }
    
    @Override
    public final boolean add(final Object o) {
        return this.mutableSet.a(o);
    }
    
    /**
     * Adds each element through k; the result is true only if d changed, so adding only elements
     * already present returns false.
     */
    @Override
    public final boolean addAll(final Collection collection) {
        collection.getClass();
        final xx1 mutableSet = this.mutableSet;
        final int sizeBefore = mutableSet.d;
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
            mutableSet.k(iterator.next());
        }
        return sizeBefore != mutableSet.d;
    }
    
    @Override
    public final void clear() {
        this.mutableSet.b();
    }
    
    @Override
    public final boolean contains(final Object o) {
        return this.set.c(o);
    }
    
    @Override
    public final boolean containsAll(final Collection collection) {
        collection.getClass();
        for (final Object next : collection) {
            if (!this.set.c(next)) {
                return false;
            }
        }
        return true;
    }
    
    /**
     * Matches only another object of exactly this class and compares the wrapped sets, so a plain
     * Set holding the same elements is not equal to this wrapper.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<? extends Object> class1 = o.getClass();
            if (ScatterSetWrapper.class == class1) {
                return this.set.equals(((ScatterSetWrapper)o).set);
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Uses the wrapped set's own hash, matching equals, which compares the wrapped sets.
        return this.set.hashCode();
    }
    
    @Override
    public final boolean isEmpty() {
        return this.set.g();
    }
    
    @Override
    public final Iterator iterator() {
        // Iteration is delegated to ez0, which receives the wrapper itself.
        return new ez0(this);
    }
    
    @Override
    public final boolean remove(final Object o) {
        return this.mutableSet.l(o);
    }
    
    /**
     * Removes each element through i; absent or repeated elements leave d unchanged and do not
     * count as a change.
     */
    @Override
    public final boolean removeAll(final Collection collection) {
        collection.getClass();
        final xx1 mutableSet = this.mutableSet;
        final int sizeBefore = mutableSet.d;
        for (final Object o : collection) {
            mutableSet.i(o);
        }
        return sizeBefore != mutableSet.d;
    }
    
    @Override
    public final boolean retainAll(final Collection collection) {
        collection.getClass();
        final xx1 mutableSet = this.mutableSet;
        // metadata packs one byte per slot, eight to a long; a byte below 128 marks a slot whose
        // element sits at the same index in elements.
        final Object[] elements = mutableSet.b;
        final int sizeBefore = mutableSet.d;
        final long[] metadata = mutableSet.a;
        // lastGroup is metadata.length - 2; a table with fewer than two longs is skipped, and
        // nothing is removed.
        final int lastGroup = metadata.length - 2;
        if (lastGroup >= 0) {
            int i = 0;
            while (true) {
                long group = metadata[i];
                // skip groups that hold no full slots
                if ((~group << 7 & group & 0x8080808080808080L) != 0x8080808080808080L) {
                    // count is 8 for every group before lastGroup and 7 at lastGroup. With
                    // lastGroup 3, i = 1 gives ~(-2) >>> 31 = 0, so count is 8, while i = 3 gives
                    // ~0 >>> 31 = 1, so count is 7.
                    int count = 8 - (~(i - lastGroup) >>> 31);
                    for (int j = 0; j < count; ++j) {
                        if ((0xFFL & group) < 128L) {
                            // The slot index is the group number times eight plus the position:
                            // group 2, position 3 gives 19.
                            final int index = (i << 3) + j;
                            // A slot for which ListUtils.t0 on the collection returns false is
                            // removed by its index through m.
                            if (!ListUtils.t0(collection, elements[index])) {
                                mutableSet.m(index);
                            }
                        }
                        group >>= 8;
                    }
                    // A group with fewer than eight slots is the last one, so the scan stops
                    // there.
                    if (count != 8) {
                        break;
                    }
                }
                if (i == lastGroup) {
                    break;
                }
                ++i;
            }
        }
        return sizeBefore != this.mutableSet.d;
    }
    
    @Override
    public final int size() {
        // The size is read straight from the wrapped set's d count.
        return this.set.d;
    }
    
    @Override
    public final Object[] toArray(final Object[] array) {
        array.getClass();
        return AppScreensKt.toTypedArray(this, array);
    }
    
    @Override
    public final String toString() {
        return this.set.toString();
    }
    
    @Override
    public final Object[] toArray() {
        return AppScreensKt.toObjectArray(this);
    }
}
