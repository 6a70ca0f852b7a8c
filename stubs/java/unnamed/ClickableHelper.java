package unnamed;

/**
 * Stands in for androidx.compose.ui.semantics.SemanticsModifierKt.
 */
public final class ClickableHelper {
    private ClickableHelper() {
    }

    /** Modifier.semantics(mergeDescendants, properties); the stand-in records no semantics. */
    public static Modifier a(Modifier modifier, boolean mergeDescendants, ClickAction properties) {
        return modifier;
    }

    /** Modifier.semantics(mergeDescendants, properties) (inert). */
    public static Constraints semantics(Constraints modifier, boolean mergeDescendants, ClickAction properties) {
        return modifier;
    }
}
