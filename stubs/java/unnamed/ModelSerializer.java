package unnamed;

/**
 * Stands in for kotlinx.serialization.internal.GeneratedSerializer (members in GeneratedCodec); INSTANCE is
 * the PublicProfileDto serializer. Declares no methods, so INSTANCE is set only after that serializer exists.
 */
public interface ModelSerializer extends GeneratedCodec {
    ModelSerializer INSTANCE = PublicProfileDtoSerializer.INSTANCE;
}
