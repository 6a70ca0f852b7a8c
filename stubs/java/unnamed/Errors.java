package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the shrinker's merged throw helpers (kotlin stdlib, kotlinx.serialization's UnknownFieldException). */
public final class Errors {
    private Errors() {
    }

    public static void unknownIndex(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void d(int index) {
        throw new kotlinx.serialization.UnknownFieldException(index);
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }

    /** A type argument without a type (a star projection). */
    public static void p() {
        throw new IllegalArgumentException("Star projections in type arguments are not allowed");
    }

    /** A failed navigation lookup. */
    public static void f(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }
}
