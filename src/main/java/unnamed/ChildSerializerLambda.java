package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.LinkedHashMapSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonElementSerializer;

/**
 * Lazy child-serializer builders of AdDraftDto: kind 2 gives the formFields map serializer (String to
 * JsonElement), kinds 3 and 4 the warnings and missingFields list serializers (String).
 */
public final class ChildSerializerLambda implements Function0<Object> {
    private final byte kind;

    public ChildSerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 2:
                return new LinkedHashMapSerializer<>(StringSerializer.INSTANCE, JsonElementSerializer.INSTANCE);
            case 3:
            case 4:
                return new ArrayListSerializer<>(StringSerializer.INSTANCE);
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
