package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt helpers under the shrinker's name; n0 is collectionSizeOrDefault. */
public final class hz {
    private hz() {
    }

    public static int n0(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
