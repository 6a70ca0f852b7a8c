package unnamed;

/** Stands in for androidx.compose.foundation.layout.PaddingElement (Modifier.padding(start, top, end, bottom)); inert. */
public final class PaddingValues implements Constraints {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Accepts negatives; Compose's PaddingElement throws for them.
     */
    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
