package unnamed;

/** Stands in for androidx.compose.ui.node.SemanticsModifierNode. */
public interface NodeWrapper {
}
