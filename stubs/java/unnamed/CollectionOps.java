package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

/** Shrinker holder; here kotlin's toSet and intersect. */
public final class CollectionOps {
    private CollectionOps() {
    }

    public static Set toSet(Iterable elements) {
        return kotlin.collections.CollectionsKt.toSet(elements);
    }

    public static Set intersect(Iterable first, Iterable second) {
        return kotlin.collections.CollectionsKt.intersect(first, second);
    }

    public static java.util.List toList(Iterable elements) {
        return kotlin.collections.CollectionsKt.toList(elements);
    }

    public static List plus(Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }
}
