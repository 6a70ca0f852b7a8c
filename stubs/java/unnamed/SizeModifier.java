package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.SizeKt (size modifiers; inert in the stand-in).
 */
public final class SizeModifier {
    /** fillMaxWidth(). */
    public static final Modifier fillElement = Modifier.Companion;

    private SizeModifier() {
    }

    public static Modifier fillMaxWidth(Modifier modifier, float size) {
        return modifier;
    }
}
