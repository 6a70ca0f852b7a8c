package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.painter.Painter as painterResource makes it: a drawable resource.
 */
public class IconPainter {
    public final int drawable;

    public IconPainter(int drawable) {
        this.drawable = drawable;
    }
}
