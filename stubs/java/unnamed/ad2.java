package unnamed;

/**
 * Stands in for androidx.compose.foundation.shape.PercentCornerSize (shrunk name ad2).
 */
public final class ad2 implements CornerValue {
    public final float percent;

    public ad2(float percent) {
        this.percent = percent;
    }
}
