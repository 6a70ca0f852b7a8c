package unnamed;

/**
 * Stands in for androidx.compose.ui.Modifier where DeferredCall names it LayoutSource.
 */
public interface LayoutSource {
}
