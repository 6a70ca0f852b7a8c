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
}
