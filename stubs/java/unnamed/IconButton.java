package unnamed;

/**
 * Stands in for androidx.compose.material3.IconKt.Icon(painter, contentDescription, modifier, tint): records an image
 * node with the drawable and its description.
 */
public final class IconButton {
    private IconButton() {
    }

    public static void a(IconPainter painter, String contentDescription, Modifier modifier, long tint, ty0 composer,
            int changed, int defaults) {
        UiNode node = composer.emit(new UiNode("image", contentDescription));
        node.drawable = painter.drawable;
        node.color = tint;
    }
}
