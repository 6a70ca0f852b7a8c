package unnamed;

/**
 * Stands in for Compose ui's Offset (a packed pair of floats in packed) and its packed-offset helpers; mix is
 * IntOffset.plus (x in the high 32 bits, y in the low).
 */
public final class PackedOffset {
    public final long packed;

    public PackedOffset(long packed) {
        this.packed = packed;
    }

    public static long mix(long first, long second) {
        int x = (int) (first >> 32) + (int) (second >> 32);
        int y = (int) first + (int) second;
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** Offset.packedValue. */
    public long getPackedValue() {
        return packed;
    }
}
