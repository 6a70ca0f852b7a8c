package unnamed;

import java.util.Set;

/** Shrinker holder; here kotlin ArraysKt.toSet (B0). */
public final class ni {
    private ni() {
    }

    public static <T> Set<T> B0(T[] items) {
        return kotlin.collections.ArraysKt.toSet(items);
    }
}
