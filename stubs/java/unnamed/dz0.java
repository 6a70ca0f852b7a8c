package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands in for the shrinker's name of kotlinx.serialization.internal.GeneratedSerializer: a() childSerializers,
 * b() deserialize, c() getDescriptor, d() serialize; the real members hand on to them.
 */
public interface dz0 extends kotlinx.serialization.internal.GeneratedSerializer<Object>, ee1 {
    ee1[] a();

    Object b(w90 decoder);

    v33 c();

    default void d(jr1 encoder, Object value) {
        d((MathUtils) encoder, value);
    }

    default void d(MathUtils encoder, Object value) {
        d((jr1) encoder, value);
    }

    @Override
    default KSerializer<?>[] childSerializers() {
        return a();
    }

    @Override
    default Object deserialize(Decoder decoder) {
        return b(new w90(decoder));
    }

    @Override
    default SerialDescriptor getDescriptor() {
        return c();
    }

    @Override
    default void serialize(Encoder encoder, Object value) {
        d(new MathUtils(encoder, null), value);
    }
}
