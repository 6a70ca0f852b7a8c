package unnamed;

/**
 * Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LOCAL_CONTEXT is LocalContext.
 */
public interface ComposeContext {
    NodeKey LOCAL_CONTEXT = new NodeKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);

    /** The other role of the name: a scroll axis value read on demand (ScrollAxisRange). */
    Object get();
}
