package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey. */
public final class SemanticsKey {
    public final String name;
    public final boolean importantForAccessibility;

    /**
     * Unlike the library's key, this has no merge policy.
     */
    public SemanticsKey(String name, boolean importantForAccessibility) {
        this.name = name;
        this.importantForAccessibility = importantForAccessibility;
    }
}
