package unnamed;

/**
 * Stands in for androidx.compose.material3.IconButtonKt.IconButton(onClick, modifier, enabled, colors, shape, content):
 * records a button node with its click handler and enabled flag, and its content as the node's children.
 */
public final class StartActivity {
    private StartActivity() {
    }

    public static void render(ComposableFunction0 onClick, LayoutSource modifier, boolean enabled, StyleSpec colors,
            BorderStyle shape, ContentDescriptor content, ty0 composer, int changed, int defaults) {
        UiNode button = new UiNode("button");
        button.onClick = onClick;
        button.enabled = (defaults & 4) != 0 || enabled;
        composer.Y(-1142959010);
        composer.openNode(button);
        content.g(composer, (changed >> 15) & 14);
        composer.p(true);
    }
}
