package unnamed;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stands in for androidx.collection.MutableScatterMap as the semantics configuration holds it: keys and metadata
 * are laid out as the scatter map's groups of eight control bytes (a byte below 0x80 marks a full slot).
 */
public final class PropertyMap {
    private final Map<SemanticsKey, Object> values = new LinkedHashMap<>();
    public Object[] keys = new Object[0];
    public long[] metadata = {0x8080808080808080L};

    public boolean contains(SemanticsKey key) {
        return values.containsKey(key);
    }

    public Object get(SemanticsKey key) {
        return values.get(key);
    }

    public void set(SemanticsKey key, Object value) {
        values.put(key, value);
        int groups = (values.size() + 1 + 7) / 8 + 1;
        keys = values.keySet().toArray(new Object[groups * 8]);
        metadata = new long[groups];
        Arrays.fill(metadata, 0x8080808080808080L);
        for (int slot = 0; slot < values.size(); slot++) {
            metadata[slot >> 3] &= ~(0xffL << ((slot & 7) * 8));
        }
    }
}
