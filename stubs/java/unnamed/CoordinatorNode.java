package unnamed;

/** Stands in for androidx.compose.ui.node.InnerNodeCoordinator. */
public final class CoordinatorNode extends Coordinator {
}
