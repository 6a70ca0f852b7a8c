/*
 * Holds shared static pj0 and b40 values built at class load, plus a helper that never returns
 * normally and instead throws an IllegalStateException naming the missing CompositionLocal.
 */
package unnamed;

public abstract class CompositionLocalDefaults {
    public static final pj0 localOne = new pj0(new b5((byte) 8), (byte) 0);
    public static final pj0 localTwo = new pj0(new b5((byte) 9), (byte) 1);
    public static final b40 localThree = new b40(new t0((byte) 23));
    public static final pj0 localFour = new pj0(new b5((byte) 10), (byte) 1);
    public static final pj0 localFive = new pj0(new b5((byte) 11), (byte) 1);
    public static final pj0 localSix = new pj0(new b5((byte) 12), (byte) 1);

    public static final void a(String name) {
        throw new IllegalStateException(("CompositionLocal " + name + " not present").toString());
    }
}
