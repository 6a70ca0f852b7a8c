package unnamed;

/** Stands in for androidx.compose.foundation.shape.RoundedCornerShapeKt.CircleShape (the full rounding). */
public final class ButtonShapes {
    private static final CornerShape FULL = new CornerShape(50);

    private ButtonShapes() {
    }

    public static CornerShape full() {
        return FULL;
    }
}
