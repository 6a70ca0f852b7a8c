package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/** Stands in for the shrinker's merged static class ComposeBase; checkParallelism is kotlinx's LimitedDispatcherKt one. */
public class ComposeBase {
    protected ComposeBase() {
    }

    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }

    /** kotlinx's Json { builderAction } as a ConfiguredJson. */
    public static ConfiguredJson buildJson(kotlin.jvm.functions.Function1 builderAction) {
        return new ConfiguredJson(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction));
    }

    /** Color(red, green, blue, alpha, colorSpace) packed as Android packs colour longs. */
    public static long colorOf(float red, float green, float blue, float alpha, ColorSpaceInfo space) {
        return android.graphics.Color.pack(red, green, blue, alpha, space.space);
    }

    /** Color(argb): the packed sRGB colour of an ARGB long. */
    public static long colorFromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** A colour whose space this SDK lacks, converted to sRGB (android.graphics.Color.convert). */
    public static long toFallbackColor(long color) {
        return android.graphics.Color.convert(color, android.graphics.ColorSpace.get(android.graphics.ColorSpace.Named.SRGB));
    }

    /** Size(width, height) packed as two float bits. */
    public static long sizePair(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }
}
