package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable elements, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(elements, fallback);
    }
}
