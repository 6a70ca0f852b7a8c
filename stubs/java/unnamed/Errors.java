package unnamed;

import java.util.NoSuchElementException;

/** Stands in for the shrinker's merged throw helpers (kotlin stdlib). */
public final class Errors {
    private Errors() {
    }

    public static void noSuchElement() {
        throw new NoSuchElementException();
    }
}
