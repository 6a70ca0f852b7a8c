package unnamed;

import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.MapsKt helpers under the shrinker's name. */
public final class MapUtils {
    private MapUtils() {
    }

    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** The built map, made read-only (MapBuilder.build). */
    public static java.util.Map compact(HashMapBuilder builder) {
        return java.util.Collections.unmodifiableMap(builder);
    }

    /** collectionSizeOrDefault. */
    public static int n0(Iterable elements, int fallback) {
        return elements instanceof java.util.Collection ? ((java.util.Collection) elements).size() : fallback;
    }
}
