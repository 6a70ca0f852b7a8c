package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for androidx.compose.ui.platform.AndroidCompositionLocals_androidKt: LOCAL_CONTEXT is LocalContext.
 * The name also stands for kotlin's Function0 (a is invoke).
 */
public interface ComposeContext extends Function0<Object> {
    NodeKey LOCAL_CONTEXT = new NodeKey(() -> {
        throw new IllegalStateException("CompositionLocal LocalContext not present");
    }, (byte) 1);

    /** The other role of the name: a scroll axis value read on demand (ScrollAxisRange). */
    default Object get() {
        return invoke();
    }

    default Object a() {
        return invoke();
    }

    /** LocalView: the host view (none is provided here). */
    NodeKey LOCAL_VIEW = new NodeKey(() -> null, (byte) 1);
}
