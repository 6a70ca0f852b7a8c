/*
 * Reads and writes the saved-search envelope, a structure with one element, data, holding the list
 * of rows. deserialize loops over element indexes until the end, notes in seen whether data
 * appeared, and hands seen and the list to the envelope's constructor. serialize writes data only
 * when the format asks for defaults or the list is not empty.
 */
package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Generated-form serializer of SavedSearchRowsEnvelopeDto: data (0, optional, default empty list). */
public final class SavedSearchRowsEnvelopeDtoSerializer implements GeneratedSerializer<SavedSearchRowsEnvelopeDto> {
    public static final SavedSearchRowsEnvelopeDtoSerializer INSTANCE = new SavedSearchRowsEnvelopeDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.freemesy.android.core.network.dto.SavedSearchRowsEnvelopeDto", INSTANCE, 1);
        // true marks data optional, so input without it is not a missing-field error.
        generated.addElement("data", true);
        descriptor = generated;
    }

    @SuppressWarnings("unchecked")
    private static KSerializer<Object> rows() {
        // The list serializer is read from slot 0 of the envelope's childSerializers each call,
        // not kept here.
        return (KSerializer<Object>) SavedSearchRowsEnvelopeDto.childSerializers[0].getValue();
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[] {rows()};
    }

    @Override
    public SavedSearchRowsEnvelopeDto deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Object data = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the structure.
            if (index == -1) {
                break;
            }
            // Only index 0 exists, so any other index is rejected as unknown.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            data = input.decodeSerializableElement(descriptor, 0, rows(), data);
            // Input {} leaves seen 0 and data null; the constructor gets both.
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new SavedSearchRowsEnvelopeDto(seen, (List) data);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, SavedSearchRowsEnvelopeDto value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !value.data.isEmpty()) {
            output.encodeSerializableElement(descriptor, 0, rows(), value.data);
        }
        output.endStructure(descriptor);
    }
}
