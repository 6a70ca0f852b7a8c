package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/** Stands in for kotlinx.serialization.encoding.Encoder/CompositeEncoder under an invented name (members in jr1). */
public final class ValueEncoder extends jr1 {
    public ValueEncoder(Encoder encoder, CompositeEncoder out) {
        super(encoder, out);
    }

    public ValueEncoder beginStructure(SerialDescriptor descriptor) {
        return new ValueEncoder(null, encoder.beginStructure(descriptor));
    }
}
