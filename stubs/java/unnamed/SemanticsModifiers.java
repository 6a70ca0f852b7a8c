package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsModifierKt.semantics; inert. */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    public static Constraints semantics(Constraints modifier, boolean mergeDescendants, ClickAction properties) {
        // The library adds a semantics element here; this doesn't.
        return modifier;
    }
}
