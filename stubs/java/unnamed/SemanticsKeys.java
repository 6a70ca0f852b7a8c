package unnamed;

/** Stands in for androidx.compose.ui.semantics key holders; here the minimum touch target key. */
public final class SemanticsKeys {
    public static final SemanticsKey TOUCH_TARGET_KEY = new SemanticsKey("TouchBoundsExpansion", false);

    private SemanticsKeys() {
    }

    /** Disabled and VerticalScrollAxisRange (scroll capture). */
    public static final SemanticsKey j = new SemanticsKey("Disabled", false);
    public static final SemanticsKey w = new SemanticsKey("VerticalScrollAxisRange", false);
}
