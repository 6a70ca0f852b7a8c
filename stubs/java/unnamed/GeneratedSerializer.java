package unnamed;

import kotlinx.serialization.encoding.Encoder;

/**
 * Stands in for kotlinx.serialization.internal.GeneratedSerializer where serialize takes the MathUtils
 * encoder stand-in; the real serialize hands on to it.
 */
public interface GeneratedSerializer extends kotlinx.serialization.internal.GeneratedSerializer<Object>, ee1 {
    void serialize(MathUtils encoder, Object value);

    @Override
    default void serialize(Encoder encoder, Object value) {
        serialize(new MathUtils(encoder, null), value);
    }
}
