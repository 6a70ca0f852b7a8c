package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

/** Stands in for the shrinker's name of kotlinx.serialization.encoding.Decoder. */
public final class w90 {
    private final Decoder real;

    public w90(Decoder real) {
        this.real = real;
    }

    /** beginStructure. */
    public n30 A(SerialDescriptor descriptor) {
        return new n30(real.beginStructure(descriptor));
    }
}
