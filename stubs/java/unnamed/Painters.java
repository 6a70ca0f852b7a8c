package unnamed;

/**
 * Stands in for androidx.compose.ui.res.PainterResources_androidKt (and the library helpers merged into Painters).
 */
public final class Painters {
    private Painters() {
    }

    /** painterResource. */
    public static IconPainter M(int drawable, ty0 composer) {
        return new IconPainter(drawable);
    }
}
