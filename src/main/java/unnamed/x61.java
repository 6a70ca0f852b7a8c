/*
 * Reads and writes the conversation cursor z61 as a two-element structure, activityAt then id,
 * both strings. The shared instance a is the descriptor's serializer, and z61's constructor reads
 * a's descriptor when it reports a missing field.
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

/** Generated-form serializer of the conversation cursor z61: activityAt (0) and id (1), both required. */
public final class x61 implements GeneratedSerializer<z61> {
    public static final x61 a = new x61();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor(
                "com.freemesy.android.core.network.dto.ConversationCursorDto", a, 2);
        generated.addElement("activityAt", false);
        generated.addElement("id", false);
        descriptor = generated;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public z61 deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        String activityAt = null;
        String id = null;
        // Bit 0 marks activityAt and bit 1 marks id. The check that both arrived is left to z61's
        // constructor, which throws unless seen & 3 is 3. For example, input with only id gives
        // seen 2, so construction fails with a missing-field error.
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            } else if (index == 0) {
                activityAt = input.decodeStringElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                id = input.decodeStringElement(descriptor, 1);
                seen |= 2;
            } else {
                // Any index other than -1 (end of structure), 0 or 1 throws UnknownFieldException.
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new z61(seen, activityAt, id);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, z61 value) {
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Both elements are written every time, in descriptor order.
        output.encodeStringElement(descriptor, 0, value.activityAt);
        output.encodeStringElement(descriptor, 1, value.id);
        output.endStructure(descriptor);
    }
}
