package unnamed;

/**
 * Stands in for androidx.compose.runtime.Composer under the name that SemanticsUtils and StyleRouter use; part of
 * the chain ty0 <- UiComposer <- Composer <- ComposeSession.
 */
public class UiComposer extends ty0 {
    /** consume(CompositionLocal). */
    public Object read(Object local) {
        return j(local);
    }
}
