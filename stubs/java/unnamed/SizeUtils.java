package unnamed;

/** Stands in for androidx.compose.ui.unit.IntSizeKt.toSize (an IntSize as a Size, both packed in a long). */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static long toSize(long intSize) {
        float width = (float) (int) (intSize >> 32);
        float height = (float) (int) intSize;
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xffffffffL);
    }

    /** Offset.x of a packed offset. */
    public static float toFloat(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    /** Offset.y of a packed offset. */
    public static float toFloatY(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    /** Offset.copy$default: x and y, each taken from target where its bit (1, 2) of mask is set. */
    public static long pack(long target, float x, float y, int mask) {
        float newX = (mask & 1) != 0 ? toFloat(target) : x;
        float newY = (mask & 2) != 0 ? toFloatY(target) : y;
        return ((long) Float.floatToRawIntBits(newX) << 32) | (Float.floatToRawIntBits(newY) & 0xffffffffL);
    }
}
