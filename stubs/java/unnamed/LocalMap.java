package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the Compose runtime's persistent CompositionLocal map: the provided values in force at one point.
 */
public final class LocalMap implements ModifierNode, LocalValues {
    public static final LocalMap EMPTY = new LocalMap(new HashMap<>());

    private final Map<NodeKey, Object> values;

    private LocalMap(Map<NodeKey, Object> values) {
        this.values = values;
    }

    /** A copy with these values added (a later value for the same local wins). */
    public LocalMap plus(ProvidedValue[] provided) {
        Map<NodeKey, Object> copy = new HashMap<>(values);
        for (ProvidedValue value : provided) {
            copy.put(value.local, value.value);
        }
        return new LocalMap(copy);
    }

    /** The value provided for local, else its default. */
    public Object get(NodeKey local) {
        return values.containsKey(local) ? values.get(local) : local.defaultValue();
    }
}
