package unnamed;

/**
 * Stands in for kotlinx.serialization.internal.GeneratedSerializer (members in GeneratedCodec); INSTANCE is
 * the ConversationDto serializer. Declares no methods, so INSTANCE is set only after that serializer exists.
 */
public interface DtoSerializer extends GeneratedCodec {
    DtoSerializer INSTANCE = ConversationDtoSerializer.INSTANCE;
}
