package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** Stands in for kotlinx.serialization.encoding.Decoder under an invented name. */
public final class ValueDecoder {
    private final Decoder real;

    public ValueDecoder(Decoder real) {
        this.real = real;
    }

    /**
     * Forwards only beginStructure of Decoder's many members.
     */
    public StructureDecoder beginStructure(SerialDescriptor descriptor) {
        return new StructureDecoder(real.beginStructure(descriptor));
    }
}
