package unnamed;

import java.util.LinkedHashMap;

/** Stands in for kotlin.collections.builders.MapBuilder (buildMap's builder). */
public final class HashMapBuilder extends LinkedHashMap<String, Object> {
    public HashMapBuilder(int capacity) {
        super(capacity);
    }
}
