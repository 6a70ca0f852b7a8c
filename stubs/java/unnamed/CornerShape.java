package unnamed;

/** Stands in for androidx.compose.foundation.shape.RoundedCornerShape; inert. */
public final class CornerShape implements Shape {
    public final int percent;

    public CornerShape(int percent) {
        this.percent = percent;
    }
}
