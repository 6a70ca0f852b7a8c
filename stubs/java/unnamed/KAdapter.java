package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Hands a real kotlinx.serialization serializer on under the shrinker's serializer names
 * (ee1, ValueSerializer); the base of the built-in serializer stand-ins (sb3, lq, StringCodec, ...).
 */
public class KAdapter implements ee1, ValueSerializer {
    private final KSerializer<Object> real;

    @SuppressWarnings("unchecked")
    public KAdapter(KSerializer<?> real) {
        this.real = (KSerializer<Object>) real;
    }

    /** Wraps the nullable form of a serializer (BuiltinSerializersKt.getNullable). */
    public static KAdapter nullableOf(KSerializer<?> serializer) {
        return new KAdapter(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(serializer));
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        real.serialize(encoder, value);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return real.deserialize(decoder);
    }
}
