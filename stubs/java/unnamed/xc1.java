package unnamed;

import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Shrinker holder; here kotlinx.serialization's JsonPrimitive(String) (a). */
public final class xc1 {
    private xc1() {
    }

    public static JsonPrimitive a(String value) {
        return JsonElementKt.JsonPrimitive(value);
    }
}
