/*
 * Serializer for a two-element structure holding a required conversation and an optional, nullable
 * message. Decoding collects the elements in whatever order the input gives and records which ones
 * appeared in a bit mask passed to the DTO constructor. Encoding always writes the conversation
 * and skips a null message unless the format asks for defaults.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class StartedConversationDataDtoSerializer implements GeneratedSerializer {
    public static final StartedConversationDataDtoSerializer INSTANCE;
    /**
     * Element 0, "conversation", is marked non-optional; element 1, "message", is optional.
     */
    private static final SerialDescriptor descriptor;

    static {
        StartedConversationDataDtoSerializer startedConversationDataDtoSerializer = new StartedConversationDataDtoSerializer();
        INSTANCE = startedConversationDataDtoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.freemesy.android.core.network.dto.StartedConversationDataDto", startedConversationDataDtoSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("conversation", false);
        pluginGeneratedSerialDescriptor.addElement("message", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Order matches the element indices. The message serializer is wrapped as nullable so that
        // an explicit null decodes.
        return new KSerializer[]{ConversationDtoSerializer.INSTANCE, CoroutineScopeProvider.nullable(MessageSerializer.INSTANCE)};
    }

    @Override
    public final StartedConversationDataDto deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        ConversationDto conversationDto = null;
        boolean z = true;
        int i = 0;
        MessageDto messageDto = null;
        while (z) {
            int iDecodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (iDecodeElementIndex == -1) {
                z = false;
            } else if (iDecodeElementIndex == 0) {
                conversationDto = (ConversationDto) compositeDecoder.decodeSerializableElement(serialDescriptor, 0, ConversationDtoSerializer.INSTANCE, conversationDto);
                i |= 1;
            } else {
                // An index other than 0 or 1 is passed to Errors.unknownIndex, and the method
                // returns null.
                if (iDecodeElementIndex != 1) {
                    Errors.unknownIndex(iDecodeElementIndex);
                    return null;
                }
                messageDto = (MessageDto) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, MessageSerializer.INSTANCE, messageDto);
                i |= 2;
            }
        }
        compositeDecoder.endStructure(serialDescriptor);
        return new StartedConversationDataDto(i, conversationDto, messageDto);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /**
     * getClass() rejects a null value before anything is written.
     */
    @Override
    public final void serialize(MathUtils mathUtils, Object value) {
        StartedConversationDataDto startedConversationDataDto = (StartedConversationDataDto) value;
        startedConversationDataDto.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        MathUtils mathUtilsBeginStructure = mathUtils.beginStructure(serialDescriptor);
        mathUtilsBeginStructure.encodeSerializableElement(serialDescriptor, 0, ConversationDtoSerializer.INSTANCE, startedConversationDataDto.conversation);
        // With a null message and defaults not required, the output holds only "conversation".
        if (mathUtilsBeginStructure.shouldEncodeElementDefault(serialDescriptor) || startedConversationDataDto.message != null) {
            mathUtilsBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, MessageSerializer.INSTANCE, startedConversationDataDto.message);
        }
        mathUtilsBeginStructure.endStructure(serialDescriptor);
    }
}
