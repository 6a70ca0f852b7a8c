package unnamed;

/** Stands in for the shrinker's merged class bx (kotlin coerceIn / launch helpers); nothing of it is called here. */
public class bx {
    public bx() {
    }

    /** kotlin.ranges.coerceIn(value, minimum, maximum). */
    public static int m(int value, int minimum, int maximum) {
        return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum);
    }
}
