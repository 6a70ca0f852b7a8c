package unnamed;

/**
 * Stands in for androidx.compose.ui.node.Owner.
 */
public interface ViewRef {
}
