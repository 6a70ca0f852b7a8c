package unnamed;

/** Stands in for androidx.compose.foundation.layout.BoxScopeInstance. */
public final class BoxScopeImpl {
    public static final BoxScopeImpl INSTANCE = new BoxScopeImpl();

    private BoxScopeImpl() {
    }

    /** Modifier.matchParentSize(); inert. */
    public Constraints matchParentSize() {
        // Gives the empty modifier, whereas Compose adds a match-parent-size element.
        return ModifierRoot.INSTANCE;
    }
}
