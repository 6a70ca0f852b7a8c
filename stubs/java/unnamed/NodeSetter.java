package unnamed;

/** Stands in for the Compose UI node's property setters (ComposeUiNode.SetMeasurePolicy and the like). */
public interface NodeSetter {
}
