package unnamed;

/**
 * Stands in for androidx.compose.runtime.PersistentCompositionLocalMap under the name ContentLambda gives it.
 */
public interface ModifierNode extends x30 {
}
