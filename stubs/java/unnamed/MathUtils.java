package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Encoder;

/**
 * Shrinker holder. Here: kotlinx.serialization.encoding.Encoder/CompositeEncoder as the generated
 * serializers use it (members in jr1), and kotlin.collections' mapCapacity.
 */
public class MathUtils extends jr1 {
    public MathUtils(Encoder encoder, CompositeEncoder out) {
        super(encoder, out);
    }

    public final MathUtils beginStructure(SerialDescriptor descriptor) {
        return new MathUtils(null, encoder.beginStructure(descriptor));
    }

    public static int mapCapacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) ((float) expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    /** The data-class hashCode step for a float field: (hash + value.hashCode()) * multiplier. */
    public static int hashStep(float value, int hash, int multiplier) {
        return (hash + Float.hashCode(value)) * multiplier;
    }

    /** The scroll-report callback that reports nothing. */
    public static final kotlin.jvm.functions.Function1<Float, kotlin.Unit> Y = value -> kotlin.Unit.INSTANCE;

    /** Modifier.border(width, color, shape); inert. */
    public static Modifier border(Modifier modifier, float width, long color, ButtonShape shape) {
        return modifier;
    }

    /** The favourites tab's segment labels. */
    public static final ContentDescriptor firstSegmentIcon = new ContentDescriptor(-5, false, new SegmentLabel(com.freemesy.android.R.string.favorites_title));
    public static final ContentDescriptor secondSegmentIcon = new ContentDescriptor(-6, false, new SegmentLabel(com.freemesy.android.R.string.saved_searches_title));

    /** BlendMode.toAndroidBlendMode: Compose's blend modes in Android's order; an unknown one draws over. */
    public static android.graphics.BlendMode Z(int mode) {
        android.graphics.BlendMode[] modes = android.graphics.BlendMode.values();
        return mode >= 0 && mode < modes.length ? modes[mode] : android.graphics.BlendMode.SRC_OVER;
    }

    /** kotlin.math.roundToInt(Float) under SmoothScrollContinuation's name. */
    public static int roundToInt(float value) {
        return S(value);
    }
}
