package unnamed;

/**
 * Shrinker holder: kotlin.LazyKt.lazy(mode, initializer) (G) and androidx.compose.ui.res.PainterResources_androidKt
 * (and the library helpers merged into Painters).
 */
public final class Painters {
    private Painters() {
    }

    public static qg1 G(zj1 mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new LazyAdapter(mode, initializer);
    }

    /** painterResource. */
    public static IconPainter M(int drawable, ty0 composer) {
        return new IconPainter(drawable);
    }
}
