package unnamed;

import kotlinx.coroutines.DebugStringsKt;

/** Stands in for the shrinker's merged static class DetailButton; identityHash is kotlinx's hexAddress. */
public final class DetailButton {
    private DetailButton() {
    }

    public static String identityHash(Object value) {
        return DebugStringsKt.getHexAddress(value);
    }

    /** kotlinx StateFlowKt.MutableStateFlow. */
    public static sa3 h(Object value) {
        return CallUtil.mutableStateFlow(value);
    }

    /** material3's OutlinedButton: a button (enabled unless the caller passes false explicitly). */
    public static void outlinedButton(kotlin.jvm.functions.Function0 onClick, Constraints modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border,
            Object content, UiComposer composer, int changed, int defaults) {
        Layouts.button(onClick::invoke, modifier, (defaults & 4) != 0 || enabled, null, null, null, null, null, new ComposableBlock(0, false, content), composer, 0, 0);
    }

    /** material3's TextButton: a button (enabled unless the caller passes false explicitly). */
    public static void textButton(kotlin.jvm.functions.Function0 onClick, Constraints modifier, boolean enabled, Object shape, Object colors, Object border, Object content,
            UiComposer composer, int changed, int defaults) {
        Layouts.button(onClick::invoke, modifier, (defaults & 4) != 0 || enabled, null, null, null, null, null, new ComposableBlock(0, false, content), composer, 0, 0);
    }
}
