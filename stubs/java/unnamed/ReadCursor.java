package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;

/**
 * Hands kotlinx.serialization.encoding.CompositeDecoder on under the shrinker's member names (h, g, u, r, p)
 * and the invented ones (decodeString, decodeNullable, ...). Base of n30 and StructureDecoder.
 */
public class ReadCursor {
    final CompositeDecoder real;

    ReadCursor(CompositeDecoder real) {
        this.real = real;
    }

    /** decodeElementIndex. */
    public final int h(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    public final int decodeElementIndex(SerialDescriptor descriptor) {
        return real.decodeElementIndex(descriptor);
    }

    /** decodeNullableSerializableElement. */
    public final Object g(SerialDescriptor descriptor, int index, DeserializationStrategy<?> strategy, Object previous) {
        return decodeNullableElement(descriptor, index, strategy, previous);
    }

    @SuppressWarnings("unchecked")
    public final Object decodeNullableElement(SerialDescriptor descriptor, int index, DeserializationStrategy<?> strategy, Object previous) {
        return real.decodeNullableSerializableElement(descriptor, index, (DeserializationStrategy<Object>) strategy, previous);
    }

    public final Object decodeNullable(SerialDescriptor descriptor, int index, DeserializationStrategy<?> strategy, Object previous) {
        return decodeNullableElement(descriptor, index, strategy, previous);
    }

    /** decodeSerializableElement. */
    @SuppressWarnings("unchecked")
    public final Object u(SerialDescriptor descriptor, int index, DeserializationStrategy<?> strategy, Object previous) {
        return real.decodeSerializableElement(descriptor, index, (DeserializationStrategy<Object>) strategy, previous);
    }

    /** decodeBooleanElement. */
    public final boolean r(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    public final boolean decodeBooleanElement(SerialDescriptor descriptor, int index) {
        return real.decodeBooleanElement(descriptor, index);
    }

    public final String decodeStringElement(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    /**
     * Reads the string at an element index, the same as decodeStringElement; this differs from
     * kotlinx's Decoder.decodeString, which takes no descriptor or index.
     */
    public final String decodeString(SerialDescriptor descriptor, int index) {
        return real.decodeStringElement(descriptor, index);
    }

    public final int decodeIntElement(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    /**
     * Reads the int at an element index, the same as decodeIntElement; this differs from kotlinx's
     * Decoder.decodeInt, which takes no arguments.
     */
    public final int decodeInt(SerialDescriptor descriptor, int index) {
        return real.decodeIntElement(descriptor, index);
    }

    /** endStructure. */
    public final void p(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }

    public final void endStructure(SerialDescriptor descriptor) {
        real.endStructure(descriptor);
    }
}
