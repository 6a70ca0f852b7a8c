package unnamed;

/**
 * Stands in for androidx.compose.runtime.CompositionLocalMap.
 */
public interface x30 {
}
