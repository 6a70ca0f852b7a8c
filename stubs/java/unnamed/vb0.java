package unnamed;

/** Stands in for androidx.compose.ui.node.DelegatableNode under the shrinker's name. */
public interface vb0 {
}
