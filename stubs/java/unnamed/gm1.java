package unnamed;

/** Shrinker holder; here only kotlinx.serialization's UnknownFieldException throw (d). */
public final class gm1 {
    private gm1() {
    }

    public static void d(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
