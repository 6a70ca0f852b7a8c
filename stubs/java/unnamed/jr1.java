package unnamed;

import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Stands in for the shrinker's name of kotlinx.serialization.encoding.Encoder and CompositeEncoder (merged):
 * hands every call on to the real encoder, under the shrinker's member names (k, X, C, D, J, p) and the
 * invented ones used by the generated serializers. Base of MathUtils and ValueEncoder.
 */
public abstract class jr1 {
    final Encoder encoder;
    final CompositeEncoder out;

    jr1(Encoder encoder, CompositeEncoder out) {
        this.encoder = encoder;
        this.out = out;
    }

    /** beginStructure. */
    public final MathUtils k(SerialDescriptor descriptor) {
        return new MathUtils(null, encoder.beginStructure(descriptor));
    }

    /**
     * shouldEncodeElementDefault; the shrunk call passes no index, so 0 goes on (Json answers from its
     * encodeDefaults setting whatever the index).
     */
    public final boolean X(SerialDescriptor descriptor) {
        return out.shouldEncodeElementDefault(descriptor, 0);
    }

    public final boolean shouldEncodeElementDefault(SerialDescriptor descriptor) {
        return out.shouldEncodeElementDefault(descriptor, 0);
    }

    public final boolean shouldEncodeDefaults(SerialDescriptor descriptor) {
        return out.shouldEncodeElementDefault(descriptor, 0);
    }

    /** encodeNullableSerializableElement. */
    public final void C(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        encodeNullableSerializableElement(descriptor, index, strategy, value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeNullableSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        out.encodeNullableSerializableElement(descriptor, index, (SerializationStrategy<Object>) strategy, value);
    }

    public final void encodeNullableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        encodeNullableSerializableElement(descriptor, index, strategy, value);
    }

    public final void encodeNullable(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        encodeNullableSerializableElement(descriptor, index, strategy, value);
    }

    /** encodeSerializableElement. */
    public final void D(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        encodeSerializableElement(descriptor, index, strategy, value);
    }

    @SuppressWarnings("unchecked")
    public final void encodeSerializableElement(SerialDescriptor descriptor, int index, SerializationStrategy<?> strategy, Object value) {
        out.encodeSerializableElement(descriptor, index, (SerializationStrategy<Object>) strategy, value);
    }

    /** encodeBooleanElement. */
    public final void p(SerialDescriptor descriptor, int index, boolean value) {
        out.encodeBooleanElement(descriptor, index, value);
    }

    public final void encodeBooleanElement(SerialDescriptor descriptor, int index, boolean value) {
        out.encodeBooleanElement(descriptor, index, value);
    }

    public final void encodeStringElement(SerialDescriptor descriptor, int index, String value) {
        out.encodeStringElement(descriptor, index, value);
    }

    public final void encodeString(SerialDescriptor descriptor, int index, String value) {
        out.encodeStringElement(descriptor, index, value);
    }

    /** encodeIntElement with the arguments in the shrunk order (index, value, descriptor). */
    public final void encodeIntElement(int index, int value, SerialDescriptor descriptor) {
        out.encodeIntElement(descriptor, index, value);
    }

    public final void encodeInt(int index, int value, SerialDescriptor descriptor) {
        out.encodeIntElement(descriptor, index, value);
    }

    /** endStructure. */
    public final void J(SerialDescriptor descriptor) {
        out.endStructure(descriptor);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        out.endStructure(descriptor);
    }

    /** kotlin.math.roundToInt(Float) (a shrunk static merged here). */
    static int S(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
