package unnamed;

/** Stands in for androidx.compose.ui.semantics.ProgressBarRangeInfo. */
public final class ProgressKind {
    public static final ProgressKind INDETERMINATE = new ProgressKind(0.0F);

    public final float current;

    /**
     * Only current is kept; the library's class also holds a range and a step count.
     */
    public ProgressKind(float current) {
        this.current = current;
    }
}
