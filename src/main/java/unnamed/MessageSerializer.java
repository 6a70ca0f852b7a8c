/*
 * Turns MessageDto to and from any kotlinx.serialization format. deserialize gathers each decoded
 * string by its element index and records the index as a bit. It passes both to MessageDto's
 * bitmask constructor, which enforces id and fills the defaults. serialize always writes id, then
 * writes each optional field when it is non-empty or the encoder asks for defaults. INSTANCE is
 * shared, and the static block needs it to build the descriptor.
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

/**
 * Generated-form serializer of MessageDto: id (0, required), conversationId, senderId, text, createdAt
 * (optional, default ""; written only when they differ from it or the format asks for defaults).
 */
public final class MessageSerializer implements GeneratedSerializer<MessageDto> {
    public static final MessageSerializer INSTANCE = new MessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name is fixed and there are 5 elements; each addElement's second argument
        // marks that element optional, so only id is required.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.freemesy.android.core.network.dto.MessageDto", INSTANCE, 5);
        generated.addElement("id", false);
        generated.addElement("conversationId", true);
        generated.addElement("senderId", true);
        generated.addElement("text", true);
        generated.addElement("createdAt", true);
        descriptor = generated;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] {string, string, string, string, string};
    }

    @Override
    public MessageDto deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Slot n holds element n; a field the input repeats keeps its last value.
        String[] values = new String[5];
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            // -1 is CompositeDecoder.DECODE_DONE, the end of the object.
            if (index == -1) {
                break;
            }
            // Any other negative index, such as the decoder's unknown-name code, or an index past
            // 4 is rejected here.
            if (index < 0 || index > 4) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeStringElement(descriptor, index);
            // For example, decoding id and then text sets bits 1 and 8, so seen = 9.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        return new MessageDto(seen, values[0], values[1], values[2], values[3], values[4]);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, MessageDto value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.id);
        // optional[i] is element i+1 of the descriptor, so text at i = 2 is index 3.
        String[] optional = {value.conversationId, value.senderId, value.text, value.createdAt};
        for (int i = 0; i < optional.length; i++) {
            // Without encodeDefaults, an empty field is left out, and reading it back yields ""
            // again.
            if (output.shouldEncodeElementDefault(descriptor, i + 1) || !optional[i].equals("")) {
                output.encodeStringElement(descriptor, i + 1, optional[i]);
            }
        }
        output.endStructure(descriptor);
    }
}
