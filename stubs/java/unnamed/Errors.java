package unnamed;

/** Shrinker holder; here only kotlinx.serialization's UnknownFieldException throw (unknownIndex, d). */
public final class Errors {
    private Errors() {
    }

    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void d(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
