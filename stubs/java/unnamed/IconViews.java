package unnamed;

/** Stands in for androidx.compose.material3.IconKt.Icon(painter, ...): records an image node. */
public final class IconViews {
    private IconViews() {
    }

    public static void icon(ImagePainter painter, String contentDescription, Constraints modifier, long tint, UiComposer composer, int changed, int defaults) {
        IconButton.a(painter, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
