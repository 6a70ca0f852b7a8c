/*
 * Reads and writes aw2 as four elements under the serial name unnamed.EditState: sessionId,
 * listingId and etag as strings, then draft through DraftDto's own serializer. serialize casts its
 * argument to aw2, so passing any other type throws ClassCastException.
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
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-form serializer of aw2 (EditState): sessionId, listingId, etag (0-2) and draft (3, DraftDto), all
 * required.
 */
public final class yv2 implements GeneratedSerializer<Object>, ee1 {
    public static final yv2 a = new yv2();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.EditState", a, 4);
        generated.addElement("sessionId", false);
        generated.addElement("listingId", false);
        generated.addElement("etag", false);
        generated.addElement("draft", false);
        descriptor = generated;
    }

    @Override
    public KSerializer<?>[] childSerializers() {
        StringSerializer string = StringSerializer.INSTANCE;
        return new KSerializer[] {string, string, string, DraftDto.Companion.serializer()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // Indexes 0-2 fill the slot of the same number, so values lines up with aw2's first three
        // constructor arguments.
        String[] values = new String[3];
        DraftDto draft = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index >= 0 && index <= 2) {
                values[index] = input.decodeStringElement(descriptor, index);
            } else if (index == 3) {
                // The draft decoded so far goes in as the previous value, which the library's
                // decodeSerializableElement takes.
                draft = input.decodeSerializableElement(descriptor, 3, DraftDto.Companion.serializer(), draft);
            } else {
                throw new UnknownFieldException(index);
            }
            // Runs only for the accepted indexes 0-3, because an unknown index has already thrown.
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        // All four bits must be set. For example, a stored edit without etag sets bits 0, 1 and 3,
        // so seen is 11. Since 11 & 15 is not 15, the missing-field exception is thrown instead of
        // an aw2 being built with a null etag.
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, descriptor);
        }
        return new aw2(values[0], values[1], values[2], draft);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        aw2 state = (aw2) value;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, state.sessionId);
        output.encodeStringElement(descriptor, 1, state.listingId);
        output.encodeStringElement(descriptor, 2, state.etag);
        output.encodeSerializableElement(descriptor, 3, DraftDto.Companion.serializer(), state.draft);
        output.endStructure(descriptor);
    }
}
