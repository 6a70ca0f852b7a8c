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

    /** Arrangement.Top and Arrangement.Start under ChipRow's names. */
    public static final VerticalArrangement TOP_ARRANGEMENT = Layouts.TOP;
    public static final ThemeBrush ROW_START = new ThemeBrush();

    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick): carries the click to its node. */
    public static Modifier clickable(Modifier modifier, boolean enabled, Object indication, Object role, ComposableFunction0 onClick, int defaults) {
        return new ClickableModifier(onClick::a);
    }

    /** OutlinedButton and TextButton: a button with its content. */
    public static void outlinedButton(ComposableFunction0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object padding, Object content, ty0 composer, int changed, int defaults) {
        ButtonLayout.show(onClick, modifier, enabled, shape, colors, elevation, border, padding, content, composer, changed, 0);
    }

    public static void textButton(ComposableFunction0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, ty0 composer, int changed, int defaults) {
        ButtonLayout.show(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border, null, content, composer, changed, 0);
    }

    /** OutlinedButton in the search screen's shape (no content padding; enabled unless the caller passes false explicitly). */
    public static void outlinedButton(ComposableFunction0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object elevation,
            Object border, Object content, ty0 composer, int changed, int defaults) {
        outlinedButton(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, elevation, border, null, content, composer, changed, 0);
    }

    /** TextButton in the search screen's shape (no elevation; enabled unless the caller passes false explicitly). */
    public static void textButton(ComposableFunction0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object border,
            Object content, ty0 composer, int changed, int defaults) {
        textButton(onClick, modifier, (defaults & 4) != 0 || enabled, shape, colors, null, border, content, composer, changed, 0);
    }

    /** Modifier.clickable(interactionSource, indication, enabled, role, onClick) in ComposeStyles' shape. */
    public static Constraints clickable(Constraints modifier, Object interactionSource, Object indication, boolean enabled, Object role,
            ComposableFunction0 onClick, int defaults) {
        return new ClickableModifier(onClick::a);
    }

    /** Card(onClick, modifier, enabled, shape, colors, padding-less content): a button. */
    public static void card(ComposableFunction0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, CornerSpec padding, ContentDescriptor content,
            ComposeSession composer, int changed, int defaults) {
        ChipRowPartsKt.button(onClick, true, content, composer);
    }

    /** Button(onClick, modifier, enabled, ..., content): a button. */
    public static void render(ComposableFunction0 onClick, Modifier modifier, boolean enabled, Object shape, Object colors, Object padding, ContentDescriptor content,
            ty0 composer, int changed, int defaults) {
        ChipRowPartsKt.button(onClick, (defaults & 4) != 0 || enabled, content, composer);
    }
}
