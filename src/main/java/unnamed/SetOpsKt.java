/*
 * Set helpers that each return a new LinkedHashSet and leave the input unchanged. plus adds one
 * element, minus drops one, and minusAll drops every element of a given iterable; the input's
 * iteration order is kept.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class SetOpsKt extends SetFactory2 {
    public static LinkedHashSet minus(Set set, Object element) {
        set.getClass();
        // Sizing the copy from the input size avoids rehashing while it is filled.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapUtils.mapCapacity(set.size()));
        boolean removed = false;
        for (Object item : set) {
            boolean keep = true;
            // Only the first equal element is dropped.
            if (!removed && Helpers.areEqual(item, element)) {
                removed = true;
                keep = false;
            }
            if (keep) {
                linkedHashSet.add(item);
            }
        }
        return linkedHashSet;
    }

    public static Set minusAll(Set set, Iterable elements) {
        Collection collection;
        if (elements instanceof Collection) {
            collection = (Collection) elements;
        } else {
            collection = ListUtils.toList(elements);
        }
        // When there is nothing to remove, the result is a copy made by ListUtils.toSet.
        if (collection.isEmpty()) {
            return ListUtils.toSet((Iterable) set);
        }
        // A Set argument gives a fast contains check for each item. Other collections go through
        // removeAll instead; for example, {1,2,3} minus [2,2] yields {1,3}.
        if (collection instanceof Set) {
            Iterable source = (Iterable) set;
            LinkedHashSet linkedHashSet = new LinkedHashSet<>();
            for (Object item : source) {
                if (!((Set) collection).contains(item)) {
                    linkedHashSet.add(item);
                }
            }
            return linkedHashSet;
        }
        LinkedHashSet remaining = new LinkedHashSet<>((Collection) set);
        remaining.removeAll(collection);
        return remaining;
    }

    public static LinkedHashSet plus(Set set, Object element) {
        set.getClass();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>(MapUtils.mapCapacity(set.size() + 1));
        linkedHashSet.addAll((Collection) set);
        // If element is already present, add changes nothing, so the result equals a copy of the
        // input in its original order.
        linkedHashSet.add(element);
        return linkedHashSet;
    }
}
