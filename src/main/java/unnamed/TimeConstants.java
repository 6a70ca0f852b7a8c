/*
 * Holds ZERO, computed once at class load from os2.n with four zero arguments.
 */
package unnamed;

public abstract class TimeConstants {
    public static final int ZERO_INDEX = 0;
    public static final long ZERO;

    static {
        ZERO = os2.n(0, 0, 0, 0);
    }
}
