package unnamed;

/** Stands in for androidx.compose.ui.ComposedModifierKt.materializeModifier and LayoutCoordinatesKt.findRootCoordinates. */
public final class ParamUtils {
    private ParamUtils() {
    }

    public static Constraints materializeModifier(UiComposer composer, Constraints modifier) {
        // Returns it unexpanded; Compose materializes composed elements first.
        return modifier;
    }

    public static Coordinator findRoot(Coordinator coordinator) {
        Coordinator root = coordinator;
        while (root.parent != null) {
            root = root.parent;
        }
        return root;
    }
}
