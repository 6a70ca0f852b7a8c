package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stands in for lifecycle's CreationExtras under the shrinker's name: extras for view-model creation, by key. */
public abstract class j80 {
    /** The entries by key. */
    public final Map<Object, Object> a = new LinkedHashMap<>();

    /** get(key): the value for the key, or null. */
    public abstract Object a(i80 key);
}
