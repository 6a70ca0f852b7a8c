package unnamed;

/** Shrinker holder; here only kotlinx.serialization's UnknownFieldException throw (unknownField). */
public final class Checks {
    private Checks() {
    }

    public static void unknownField(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }
}
