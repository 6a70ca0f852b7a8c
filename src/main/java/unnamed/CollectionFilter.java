/*
 * Implements ux0.i as a collection test picked by variant: variants 0 and 1 return whether the
 * collection contains the argument, while any other variant casts the argument to a List, retains
 * only collection members, and reports whether it changed.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CollectionFilter implements ux0 {
    public final Collection collection;
    public final byte variant;

    public CollectionFilter(Collection collection, byte variant) {
        this.variant = variant;
        this.collection = collection;
    }

    @Override
    public final Object i(Object it) {
        switch (this.variant) {
            case 0:
                return Boolean.valueOf(this.collection.contains(it));
            case 1:
                return Boolean.valueOf(this.collection.contains(it));
            default:
                return Boolean.valueOf(((List) it).retainAll(this.collection));
        }
    }
}
