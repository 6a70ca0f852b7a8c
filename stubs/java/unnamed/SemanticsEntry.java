package unnamed;

/** Stands in for androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds. */
public final class SemanticsEntry {
    public final SemanticsNode node;
    public final IntRect bounds;

    public SemanticsEntry(SemanticsNode node, IntRect bounds) {
        this.node = node;
        this.bounds = bounds;
    }
}
