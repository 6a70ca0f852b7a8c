package unnamed;

/** Stands in for androidx.compose.foundation.layout.PaddingValues(start, top, end, bottom). */
public final class ContentPadding implements PaddingProvider {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    /**
     * Negative values are kept here, whereas Compose's PaddingValues rejects them with an
     * exception.
     */
    public ContentPadding(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public float calculateLeftPadding(gf1 direction) {
        return direction == gf1.Ltr ? start : end;
    }

    @Override
    public float calculateRightPadding(gf1 direction) {
        return direction == gf1.Ltr ? end : start;
    }

    @Override
    public float calculateTopPadding() {
        return top;
    }

    @Override
    public float calculateBottomPadding() {
        return bottom;
    }
}
