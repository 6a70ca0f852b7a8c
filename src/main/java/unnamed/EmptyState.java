package unnamed;

/**
 * The app's empty and loading states.
 */
public final class EmptyState {
    private EmptyState() {
    }

    /** An empty state: a title over an explanation. */
    public static void a(String title, String body, Modifier modifier, ty0 composer, int changed) {
        DetailText.b(title, modifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        DetailText.b(body, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
    }

    /** A loading state: a progress indicator. */
    public static void c(Modifier modifier, ty0 composer, int changed) {
        composer.emit(new UiNode("progress"));
    }
}
