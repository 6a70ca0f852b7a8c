package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Stands in for androidx.collection.MutableIntObjectMap (i = set). */
public class IntObjectMap {
    /**
     * Keys are boxed here, unlike MutableIntObjectMap's primitive int arrays.
     */
    public final Map<Integer, Object> entries;

    public IntObjectMap(int capacity) {
        entries = new HashMap<>(capacity);
    }

    public void i(int key, Object value) {
        entries.put(key, value);
    }
}
