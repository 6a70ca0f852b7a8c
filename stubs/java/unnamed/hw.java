package unnamed;

/**
 * Stands in for a shrunk composable (hw.c) that shows a placeholder without text.
 */
public final class hw {
    private hw() {
    }

    public static void c(int changed, ty0 composer) {
        composer.emit(new UiNode("progress"));
    }
}
