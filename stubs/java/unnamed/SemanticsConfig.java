package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsConfiguration. */
public final class SemanticsConfig {
    public final PropertyMap properties = new PropertyMap();
    public boolean mergingDescendants;

    /** contains(key). */
    public boolean c(SemanticsKey key) {
        return properties.contains(key);
    }

    /** getOrNull(key). */
    public Object g(SemanticsKey key) {
        return properties.get(key);
    }
}
