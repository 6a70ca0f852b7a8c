package unnamed;

/** Stands in for compose-foundation's ScrollState under the shrinker's name: a = value, f = maxValue. */
public final class gz2 {
    public final IntStateCell a = new IntStateCell();
    public final IntStateCell f = new IntStateCell();

    /** A snapshot MutableIntState: g() reads it. */
    public static final class IntStateCell {
        public int value;

        public int g() {
            return value;
        }
    }
}
