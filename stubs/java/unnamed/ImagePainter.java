package unnamed;

/** Stands in for androidx.compose.ui.graphics.painter.Painter under the name SemanticsUtils gives it. */
public final class ImagePainter extends IconPainter {
    public ImagePainter(int drawable) {
        super(drawable);
    }
}
