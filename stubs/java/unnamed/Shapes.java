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

    /** RectangleShape under the name SemanticsUtils reads. */
    public static final Shape RECTANGLE = new Shape() {
    };

    /** Modifier.onHover-style pointer handler of the tooltip anchor; inert. */
    public static Constraints onHover(Constraints modifier, Object handler) {
        return modifier;
    }
}
