package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsPropertyKey under the shrinker's name. */
public final class c33 {
    public final String name;

    public c33(String name) {
        this.name = name;
    }
}
