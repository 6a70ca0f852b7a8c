package unnamed;

/**
 * Stands in for androidx.compose.runtime.RecomposeScopeImpl: keeps the block that re-runs its composable.
 */
public class RestartScope {
    public Object updateBlock;

    /** The update block under the name GeneralUtils sets. */
    public Object d;
}
