/*
 * Modifier element that carries a ModifierSource into a ModifierSourceNode. It creates the node on
 * first use and, when the element changes, writes the new source into the existing node and
 * invalidates it. Equality is identity of the source, so two elements with the same source
 * instance count as the same element.
 */
package unnamed;

public final class ModifierSourceElement extends ModifierNodeElement {
    public final ModifierSource source;

    public ModifierSourceElement(ModifierSource modifierSource) {
        this.source = modifierSource;
    }

    /**
     * Builds a fresh node that shares this element's source reference.
     */
    @Override
    public final Modifier.Node create() {
        ModifierSourceNode modifierNode = new ModifierSourceNode();
        modifierNode.source = this.source;
        return modifierNode;
    }

    /**
     * Compares sources by reference (==), not with equals, so equal but distinct sources make the
     * elements unequal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierSourceElement)) {
            return false;
        }
        ModifierSource modifierSource = ((ModifierSourceElement) obj).source;
        return this.source == modifierSource;
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    /**
     * Reuses the existing node. The invalidate call after swapping the source is what makes the
     * node's dependents see the new value.
     */
    @Override
    public final void update(Modifier.Node node) {
        ModifierSourceNode modifierNode = (ModifierSourceNode) node;
        modifierNode.source = this.source;
        NodeInvalidator.invalidate(modifierNode);
    }
}
