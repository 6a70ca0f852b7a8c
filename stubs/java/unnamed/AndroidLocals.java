package unnamed;

/** Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.LocalContext (the same local as ComposeContext.LOCAL_CONTEXT). */
public final class AndroidLocals {
    public static final NodeKey CONTEXT = ComposeContext.LOCAL_CONTEXT;

    private AndroidLocals() {
    }
}
