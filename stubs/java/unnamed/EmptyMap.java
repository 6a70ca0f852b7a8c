package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

/** Stands in for kotlin.collections.EmptyMap (not visible from Java): INSTANCE is MapsKt.emptyMap(). */
public final class EmptyMap {
    private EmptyMap() {
    }

    public static final Map INSTANCE = MapsKt.emptyMap();
}
