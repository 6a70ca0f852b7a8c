package unnamed;

/**
 * Stands in for library helpers the shrinker merged into ComposeUtils: B reads a CompositionLocal map
 * (CompositionLocalMapKt.read), c is a shrunk composable that shows a placeholder without text.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Object B(ModifierNode map, NodeKey key) {
        return ((LocalMap) map).get(key);
    }

    public static void c(Modifier modifier, ty0 composer, int changed) {
        composer.emit(new UiNode("progress"));
    }
}
