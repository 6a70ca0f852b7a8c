package unnamed;

/** Stands in for a modifier element wrapping a node (here the tooltip's semantics); inert. */
public final class ModifierElement implements Constraints {
    public final Object node;

    public ModifierElement(Object node) {
        this.node = node;
    }
}
