package unnamed;

/**
 * Stands in for androidx.compose.foundation.shape.CornerSizeKt: noCorner is ZeroCornerSize.
 */
public final class ShapeTokens {
    public static final CornerValue noCorner = new tg0(0.0f);

    private ShapeTokens() {
    }
}
