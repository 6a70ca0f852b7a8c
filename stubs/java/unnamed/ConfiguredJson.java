package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.modules.SerializersModule;

/** A configured kotlinx Json (Json is sealed, so a wrapper): decode and encode hand on to decodeFromString and encodeToString. */
public final class ConfiguredJson {
    public final Json json;
    public final SerialModule module;

    public ConfiguredJson(Json json) {
        this.json = json;
        this.module = new SerialModule(json.getSerializersModule());
    }

    public Object decode(KSerializer serializer, String text) {
        return json.decodeFromString(serializer, text);
    }

    public String encode(KSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }

    public String encodeToString(KSerializer serializer, Object value) {
        return json.encodeToString(serializer, value);
    }
}
