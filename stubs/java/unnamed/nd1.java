package unnamed;

import java.util.LinkedHashMap;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

/** Stands in for kotlinx.serialization.json.JsonObjectBuilder: a is put (element first). */
public final class nd1 {
    public final LinkedHashMap<String, JsonElement> content = new LinkedHashMap<>();

    public JsonElement a(JsonElement element, String key) {
        return content.put(key, element);
    }

    public JsonObject build() {
        return new JsonObject(content);
    }
}
