package unnamed;

import java.util.Set;

/** Shrinker holder; here kotlin's SetsKt.minus and plus. */
public final class SetOps {
    private SetOps() {
    }

    public static Set minus(Set set, Iterable elements) {
        return kotlin.collections.SetsKt.minus(set, elements);
    }

    public static Set plus(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }
}
