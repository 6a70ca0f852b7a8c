package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsConfiguration. */
public final class SemanticsConfig {
    public final PropertyMap properties = new PropertyMap();
    public boolean mergingDescendants;
}
