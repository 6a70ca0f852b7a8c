package unnamed;

/** Stands in for Compose ui's packed-offset helpers; mix is IntOffset.plus (x in the high 32 bits, y in the low). */
public final class PackedOffset {
    private PackedOffset() {
    }

    public static long mix(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Offset as a value: x in the high 32 bits, y in the low, as floats. */
    public long packedValue;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
    }
}
