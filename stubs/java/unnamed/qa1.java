package unnamed;

/** Stands in for compose-ui's IntSize under the shrinker's name: a packs width (high) and height (low); a(x, y) is equals. */
public final class qa1 {
    public final long a;

    public qa1(long a) {
        this.a = a;
    }

    public static boolean a(long first, long second) {
        return first == second;
    }
}
