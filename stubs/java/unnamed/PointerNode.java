package unnamed;

/**
 * Stands in for androidx.compose.ui.node.CompositionLocalConsumerModifierNode.
 */
public interface PointerNode {
}
