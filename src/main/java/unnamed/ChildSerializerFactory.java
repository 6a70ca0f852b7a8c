package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Lazy child-serializer builders of OwnerListingDto: kind 22 gives the attributes map serializer (String to
 * JsonElement), kind 23 the media list serializer (MediaDto).
 */
public final class ChildSerializerFactory implements Function0<Object> {
    private final byte kind;

    public ChildSerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 22:
                return new KAdapter(new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE));
            case 23:
                return new KAdapter(new ArrayListSerializer<>(MediaDto.Companion.serializer()));
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
