package unnamed;

/** Stands in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy. */
public final class RowLayout {
    private static final RowMeasurePolicy POLICY = new RowMeasurePolicy();

    private RowLayout() {
    }

    public static RowMeasurePolicy measurePolicy(HorizontalArrangement arrangement, VerticalAlign alignment, UiComposer composer, int changed) {
        return POLICY;
    }

    /** Row(modifier, arrangement, alignment, content): a row node holding what content (a RowScope lambda) emits. */
    public static void row(Object modifier, HorizontalArrangement arrangement, Object alignment, Object unused, int a, int b, ComposableBlock content,
            UiComposer composer, int changed, int defaults) {
        composer.openNode(new UiNode("row"));
        content.invoke(POLICY, composer, 6);
        composer.closeNode();
    }
}
