package unnamed;

/** Shrinker holder; here kotlin's CollectionsKt.addAll, source first. */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static boolean addAll(Iterable elements, java.util.Collection destination) {
        return kotlin.collections.CollectionsKt.addAll(destination, elements);
    }
}
