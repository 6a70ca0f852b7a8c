package unnamed;

import kotlin.collections.CollectionsKt;

/** Stands in for kotlin.collections.CollectionsKt.collectionSizeOrDefault. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static int sizeOrDefault(Iterable elements, int fallback) {
        return CollectionsKt.collectionSizeOrDefault(elements, fallback);
    }

    /** addAll(destination, elements). */
    public static void addAll(Iterable elements, java.util.Collection destination) {
        // Unlike kotlin's addAll, which reports whether the destination changed, this one returns
        // nothing.
        for (Object element : elements) {
            destination.add(element);
        }
    }

    /** collectionSizeOrDefault under ListingFormScreens' name. */
    public static int capacityFor(Iterable elements, int fallback) {
        return elements instanceof java.util.Collection ? ((java.util.Collection) elements).size() : fallback;
    }
}
