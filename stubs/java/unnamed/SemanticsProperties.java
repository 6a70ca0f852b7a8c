package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsProperties, under the shrinker's field names. */
public final class SemanticsProperties {
    /**
     * These keys carry no merge policy, unlike the library's; there, ContentDescription joins
     * child descriptions into the parent's list.
     */
    public static final SemanticsKey a = new SemanticsKey("ContentDescription", true);
    public static final SemanticsKey b = new SemanticsKey("StateDescription", true);
    public static final SemanticsKey c = new SemanticsKey("ProgressBarRangeInfo", true);
    public static final SemanticsKey j = new SemanticsKey("IsTraversalGroup", false);
    public static final SemanticsKey p = new SemanticsKey("InvisibleToUser", false);
    public static final SemanticsKey q = new SemanticsKey("HideFromAccessibility", false);
    public static final SemanticsKey v = new SemanticsKey("HorizontalScrollAxisRange", false);
    public static final SemanticsKey w = new SemanticsKey("VerticalScrollAxisRange", false);
    public static final SemanticsKey z = new SemanticsKey("Role", false);
    public static final SemanticsKey C = new SemanticsKey("Text", true);
    public static final SemanticsKey G = new SemanticsKey("EditableText", true);
    public static final SemanticsKey K = new SemanticsKey("Selected", true);
    public static final SemanticsKey L = new SemanticsKey("ToggleableState", true);

    private SemanticsProperties() {
    }
}
