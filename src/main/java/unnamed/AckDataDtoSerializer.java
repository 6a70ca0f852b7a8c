/*
 * Reads and writes AckDataDto as a structure with one optional boolean, success, through a
 * descriptor built once in the static block. Decoding records in a bit mask whether success
 * arrived and passes that mask to the DTO's constructor. Encoding leaves out a true value unless
 * the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Generated-form serializer of AckDataDto: success (0, optional, default true). */
public final class AckDataDtoSerializer implements GeneratedSerializer<AckDataDto> {
    /**
     * Static initializers run in text order, so this instance exists before the static block hands
     * it to the descriptor.
     */
    public static final AckDataDtoSerializer INSTANCE = new AckDataDtoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.freemesy.android.core.network.dto.AckDataDto", INSTANCE, 1);
        // The second argument marks success as optional, so input without it still decodes.
        generated.addElement("success", true);
        descriptor = generated;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[] {BooleanSerializer.INSTANCE};
    }

    @Override
    public AckDataDto deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean success = false;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is the decoder's end-of-structure signal.
            if (index == -1) {
                break;
            }
            // Any other index, including a negative unknown-name code, is rejected.
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            success = input.decodeBooleanElement(descriptor, 0);
            // If success never arrives, it stays false and bit 0 of seen stays clear for the
            // constructor.
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new AckDataDto(seen, success);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, AckDataDto value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // For example, with defaults off, true is skipped and the object is written empty, while
        // false is always written.
        if (output.shouldEncodeElementDefault(descriptor, 0) || !value.success) {
            output.encodeBooleanElement(descriptor, 0, value.success);
        }
        output.endStructure(descriptor);
    }
}
