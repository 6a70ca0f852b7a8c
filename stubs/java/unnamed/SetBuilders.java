package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stands in for kotlin.collections' setOf(element). */
public final class SetBuilders {
    private SetBuilders() {
    }

    public static <T> Set<T> singleton(T element) {
        return SetsKt.setOf(element);
    }
}
