package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.PaddingKt (padding modifiers; inert in the stand-in).
 */
public final class CrossAxisVisibility {
    private CrossAxisVisibility() {
    }

    /** padding(horizontal, vertical) with the $default mask. */
    public static Modifier padding$default(Modifier modifier, float horizontal, float vertical, int mask) {
        return modifier;
    }
}
