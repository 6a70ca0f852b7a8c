/*
 * Reads and writes a saved-search row as five elements: id, name, query, createdAt and updatedAt.
 * query goes through JsonObjectSerializer and the other four as strings. Decoding collects what
 * arrived, plus a bitmask of which elements arrived, and hands both to SavedSearchRowDto's
 * constructor; this serializer does not check the required elements itself. Encoding leaves out an
 * optional string that holds its empty default.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Generated-form serializer of SavedSearchRowDto: id (0, required), name, query (2, required), createdAt,
 * updatedAt; the optional strings default to "" and are written only when they differ from it or the format
 * asks for defaults.
 */
public final class yx implements GeneratedSerializer<Object>, ee1 {
    public static final yx a = new yx();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.freemesy.android.core.network.dto.SavedSearchRowDto", a, 5);
        generated.addElement("id", false);
        generated.addElement("name", true);
        generated.addElement("query", false);
        generated.addElement("createdAt", true);
        generated.addElement("updatedAt", true);
        descriptor = generated;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] {string, string, JsonObjectSerializer.INSTANCE, string, string};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Sized to five so that each string index has its own slot. Slot 2 is never filled,
        // because query is kept apart as a JsonObject.
        String[] strings = new String[5];
        JsonObject query = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // The range check comes first, so an unknown index throws before any decode call.
            if (index < 0 || index > 4) {
                throw new UnknownFieldException(index);
            }
            if (index == 2) {
                query = input.decodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, query);
            } else {
                strings[index] = input.decodeStringElement(descriptor, index);
            }
            // For example, a row carrying only id and query sets bits 0 and 2, so seen is 5.
            // strings[1], strings[3] and strings[4] go to the constructor as null.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new SavedSearchRowDto(seen, strings[0], strings[1], query, strings[3], strings[4]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        SavedSearchRowDto row = (SavedSearchRowDto) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, row.id);
        // An optional string is written when the format asks for defaults or when it differs from
        // its empty default. For example, kotlinx Json.Default does not encode defaults, so a row
        // whose name is empty is written with no name key.
        if (output.shouldEncodeElementDefault(descriptor, 1) || !row.name.equals("")) {
            output.encodeStringElement(descriptor, 1, row.name);
        }
        // id and query are written unconditionally, matching their required flags in the
        // descriptor.
        output.encodeSerializableElement(descriptor, 2, JsonObjectSerializer.INSTANCE, row.query);
        if (output.shouldEncodeElementDefault(descriptor, 3) || !row.createdAt.equals("")) {
            output.encodeStringElement(descriptor, 3, row.createdAt);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || !row.updatedAt.equals("")) {
            output.encodeStringElement(descriptor, 4, row.updatedAt);
        }
        output.endStructure(descriptor);
    }
}
