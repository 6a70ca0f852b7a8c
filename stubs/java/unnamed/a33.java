/*
 * Keys here hold only names, no merge policies.
 */
package unnamed;

/** Stands in for androidx.compose.ui.semantics.SemanticsProperties, under the shrinker's field names. */
public final class a33 {
    public static final c33 a = new c33("ContentDescription");
    public static final c33 b = new c33("StateDescription");
    public static final c33 d = new c33("PaneTitle");
    public static final c33 e = new c33("LiveRegion");
    public static final c33 u = new c33("TraversalIndex");
    public static final c33 z = new c33("Role");
    public static final c33 O = new c33("TestTag");

    private a33() {
    }
}
