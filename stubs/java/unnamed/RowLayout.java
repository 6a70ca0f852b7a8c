package unnamed;

/** Stands in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy. */
public final class RowLayout {
    private static final RowMeasurePolicy POLICY = new RowMeasurePolicy();

    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return POLICY;
    }
}
