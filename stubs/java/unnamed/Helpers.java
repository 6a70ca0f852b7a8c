package unnamed;

/**
 * Stands in for androidx.compose.foundation.BackgroundKt (and the other library helpers the shrinker merged here).
 */
public final class Helpers {
    private Helpers() {
    }

    /** Modifier.background(color, shape); inert in the stand-in. */
    public static Modifier background(Modifier modifier, long color, BorderStyle shape) {
        return modifier;
    }
}
