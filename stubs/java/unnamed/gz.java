/*
 * Hands both calls on to Kotlin's CollectionsKt toList and toSet.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

/** Shrinker holder; here only kotlin.collections.CollectionsKt.toList (R0). */
public final class gz {
    private gz() {
    }

    public static <T> List<T> R0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** CollectionsKt.toSet. */
    public static <T> java.util.Set<T> U0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
