package unnamed;

import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt helpers under the shrinker's name. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List toList(Iterable elements) {
        return CollectionsKt.toList(elements);
    }

    public static Set toSet(Iterable elements) {
        return CollectionsKt.toSet(elements);
    }

    public static Object firstOrNull(List list) {
        return CollectionsKt.firstOrNull(list);
    }

    /** CollectionsKt.contains. */
    public static boolean t0(Iterable elements, Object element) {
        return CollectionsKt.contains(elements, element);
    }
}
