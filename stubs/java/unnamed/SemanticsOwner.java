package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsOwner (a = unmergedRootSemanticsNode). */
public final class SemanticsOwner {
    public final SemanticsNode root;

    public SemanticsOwner(SemanticsNode root) {
        this.root = root;
    }

    public SemanticsNode a() {
        return root;
    }
}
