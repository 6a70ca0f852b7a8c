package unnamed;

/**
 * Stands in for Compose pieces merged under one holder: Arrangement.Top/Start, material3 Button and IconButton
 * (actionSurface) and foundation's Modifier.clickable. Buttons record a button node with their content's text.
 */
public final class Layouts {
    public static final VerticalArrangement TOP = new VerticalArrangement() {
    };
    public static final HorizontalArrangement START = new HorizontalArrangement() {
    };

    private Layouts() {
    }

    /** Records a button node; a material Button's content takes its row scope, an IconButton's does not. */
    static UiNode button(Object onClick, boolean enabled, ComposableBlock content, boolean rowContent, UiComposer composer) {
        UiNode node = composer.openNode(new UiNode("button"));
        node.onClick = onClick;
        node.enabled = enabled;
        if (rowContent) {
            content.invoke(null, composer, 0);
        } else {
            content.invoke(composer, 0);
        }
        composer.closeNode();
        return node;
    }

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void button(Action0 onClick, Constraints modifier, boolean enabled, CornerShape shape, ButtonColors colors, Object elevation, Object border,
            Object contentPadding, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, true, composer);
    }

    /** IconButton(onClick, modifier, enabled, colors, interactionSource, content). */
    public static void actionSurface(Action0 onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object shape, ComposableBlock content,
            UiComposer composer, int changed, int defaults) {
        button(onClick, (defaults & 4) != 0 || enabled, content, false, composer);
    }

    /** Modifier.clickable(enabled, onClickLabel, role, onClick). */
    public static Constraints clickable(Constraints modifier, boolean enabled, Object onClickLabel, RangeValue role, Action0 onClick, int defaults) {
        return new ClickableModifier(onClick);
    }
}
