package unnamed;

/** Stands in for androidx.compose.ui.semantics key holders; here the minimum touch target key. */
public final class SemanticsKeys {
    public static final SemanticsKey TOUCH_TARGET_KEY = new SemanticsKey("TouchBoundsExpansion", false);

    private SemanticsKeys() {
    }
}
