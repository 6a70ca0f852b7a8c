package unnamed;

/** Stands in for the shrinker's holder of Compose's throwIllegalArgumentException (a). */
public final class u81 {
    private u81() {
    }

    public static void a(String message) {
        throw new IllegalArgumentException(message);
    }
}
