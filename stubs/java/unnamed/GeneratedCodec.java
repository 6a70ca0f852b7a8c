package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands in for kotlinx.serialization.internal.GeneratedSerializer where deserialize/serialize take the
 * ValueDecoder/ValueEncoder stand-ins; the real members hand on to them.
 */
public interface GeneratedCodec extends kotlinx.serialization.internal.GeneratedSerializer<Object>, ValueSerializer {
    Object deserialize(ValueDecoder decoder);

    void serialize(ValueEncoder encoder, Object value);

    @Override
    default Object deserialize(Decoder decoder) {
        return deserialize(new ValueDecoder(decoder));
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new ValueEncoder(encoder, null), value);
    }
}
