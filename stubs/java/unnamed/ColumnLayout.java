package unnamed;

/** Stands in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy. */
public final class ColumnLayout {
    private static final ColumnMeasurePolicy POLICY = new ColumnMeasurePolicy();

    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy measurePolicy(VerticalArrangement arrangement, HorizontalAlign alignment, UiComposer composer, int changed) {
        // The arrangement and alignment are ignored here, unlike Compose, whose column policy
        // follows them.
        return POLICY;
    }
}
