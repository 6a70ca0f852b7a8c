package unnamed;

/**
 * Stands in for androidx.compose.foundation.shape.DpCornerSize (shrunk name tg0).
 */
public final class tg0 implements CornerValue {
    public final float size;

    public tg0(float size) {
        this.size = size;
    }
}
