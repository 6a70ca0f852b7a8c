package unnamed;

import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonPrimitive;

/** Stands in for kotlinx.serialization's JsonElementKt under the shrinker's name: intOrNull and its element-type error. */
public final class JsonElements {
    public static final Json DEFAULT = Json.Default;

    private JsonElements() {
    }

    public static Integer intOrNull(JsonPrimitive primitive) {
        return JsonElementKt.getIntOrNull(primitive);
    }

    public static void throwUnexpectedType(JsonElement element, String expected) {
        throw new IllegalArgumentException("Element " + element.getClass() + " is not a " + expected);
    }
}
