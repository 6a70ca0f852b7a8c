package unnamed;

/**
 * Stands in for androidx.compose.ui.graphics.RectangleShapeKt.
 */
public final class Shapes {
    /** RectangleShape. */
    public static final BorderStyle rectangle = new BorderStyle() {
    };

    private Shapes() {
    }
}
