package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Shrinker holder. Here: kotlinx.serialization.encoding.Encoder/CompositeEncoder as the generated
 * serializers use it (members in jr1).
 */
public class MathUtils extends jr1 {
    public MathUtils(Encoder encoder, CompositeEncoder out) {
        super(encoder, out);
    }

    public final MathUtils beginStructure(SerialDescriptor descriptor) {
        return new MathUtils(null, encoder.beginStructure(descriptor));
    }
}
