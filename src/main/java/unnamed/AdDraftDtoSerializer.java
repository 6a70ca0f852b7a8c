/*
 * Converts AdDraftDto to and from a structure of sixteen optional elements. Each element's
 * position in NAMES is also its descriptor index, its child serializer slot and its place in the
 * DTO constructor's arguments. Decoding collects values by index along with a bit mask of which
 * ones arrived, then builds the DTO from both. Encoding compares each field with a freshly made
 * default DTO to decide what to omit. In both directions, slots 0, 1, 7, 8 and 10 go through the
 * non-null element calls and every other slot through the nullable ones.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Generated-form serializer of AdDraftDto: 16 optional elements in field order; formFields, warnings and
 * missingFields use the DTO's lazy child serializers (slots 7, 8, 10). A value equal to its default is written
 * only when the format asks for defaults.
 */
public final class AdDraftDtoSerializer implements GeneratedSerializer<AdDraftDto> {
    public static final AdDraftDtoSerializer INSTANCE = new AdDraftDtoSerializer();
    /**
     * Reordering these names shifts every index below, so the order must match the DTO's
     * constructor and field order.
     */
    private static final String[] NAMES = {"title", "description", "category", "subcategory", "city", "price",
        "currency", "formFields", "warnings", "blockedReason", "missingFields", "transaction", "condition",
        "attributes", "fieldStatus", "sourceFacts"};
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.freemesy.android.core.network.dto.AdDraftDto", INSTANCE, NAMES.length);
        for (String name : NAMES) {
            generated.addElement(name, true);
        }
        descriptor = generated;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        KSerializer<?> string = StringSerializer.INSTANCE;
        // One nullable-string serializer is shared by category, subcategory, city, currency and
        // blockedReason (slots 2-4, 6 and 9).
        KSerializer<?> text = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        // The five trailing JSON slots (11-15) each accept a null element.
        KSerializer<?> json = BuiltinSerializersKt.getNullable(JsonElementSerializer.INSTANCE);
        qg1[] lazy = AdDraftDto.$childSerializers;
        return new KSerializer[] {string, string, text, text, text,
            BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE), text, (KSerializer<?>) lazy[7].getValue(),
            (KSerializer<?>) lazy[8].getValue(), text, (KSerializer<?>) lazy[10].getValue(), json, json, json, json,
            json};
    }

    @Override
    @SuppressWarnings("unchecked")
    public AdDraftDto deserialize(Decoder decoder) {
        KSerializer<?>[] children = childSerializers();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object[] values = new Object[NAMES.length];
        // Bit i is set when element i is decoded; sixteen elements fit in an int, so price (index
        // 5) sets 32.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            // Negative codes other than -1, such as the unknown-name code, and indexes past 15
            // throw.
            if (index < 0 || index >= NAMES.length) {
                throw new UnknownFieldException(index);
            }
            KSerializer<Object> child = (KSerializer<Object>) children[index];
            if (index <= 1 || index == 7 || index == 8 || index == 10) {
                // If an element repeats, the value already held for that index is passed as the
                // previous value.
                values[index] = input.decodeSerializableElement(descriptor, index, child, values[index]);
            } else {
                values[index] = input.decodeNullableSerializableElement(descriptor, index, child, values[index]);
            }
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // Absent elements stay null in values, and seen tells the constructor which arguments were
        // actually decoded.
        return new AdDraftDto(seen, (String) values[0], (String) values[1], (String) values[2], (String) values[3],
                (String) values[4], (Double) values[5], (String) values[6], (Map) values[7], (List) values[8],
                (String) values[9], (List) values[10], (JsonElement) values[11], (JsonElement) values[12],
                (JsonElement) values[13], (JsonElement) values[14], (JsonElement) values[15]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void serialize(Encoder encoder, AdDraftDto value) {
        KSerializer<?>[] children = childSerializers();
        Object[] values = {value.title, value.description, value.category, value.subcategory, value.city,
            value.price, value.currency, value.formFields, value.warnings, value.blockedReason, value.missingFields,
            value.transaction, value.condition, value.attributes, value.fieldStatus, value.sourceFacts};
        // A default DTO built on each call supplies the comparison values for title, description
        // and the three lazily serialized collections.
        AdDraftDto defaults = new AdDraftDto();
        // The other slots compare against null, so a null price is skipped while 0.0 is written.
        Object[] defaultValues = {defaults.title, defaults.description, null, null, null, null, null,
            defaults.formFields, defaults.warnings, null, defaults.missingFields, null, null, null, null, null};
        CompositeEncoder output = encoder.beginStructure(descriptor);
        for (int i = 0; i < values.length; i++) {
            // Unless the format asks for defaults, an element equal to its default by equals() is
            // dropped, so a different list with equal content is omitted too.
            if (!output.shouldEncodeElementDefault(descriptor, i) && Intrinsics.areEqual(values[i], defaultValues[i])) {
                continue;
            }
            KSerializer<Object> child = (KSerializer<Object>) children[i];
            if (i <= 1 || i == 7 || i == 8 || i == 10) {
                output.encodeSerializableElement(descriptor, i, child, values[i]);
            } else {
                output.encodeNullableSerializableElement(descriptor, i, child, values[i]);
            }
        }
        output.endStructure(descriptor);
    }
}
