package unnamed;

/**
 * Stands in for androidx.compose.foundation.layout.BoxKt.Box(modifier) without content: records an empty box node.
 */
public final class Dividers {
    private Dividers() {
    }

    public static void line(Modifier modifier, ty0 composer, int changed) {
        composer.emit(new UiNode("box"));
    }
}
