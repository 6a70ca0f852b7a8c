package unnamed;

/**
 * Stands in for two library pieces merged under one name: coil-compose's SubcomposeAsyncImage (asyncImage) and the
 * accessibility check whether a semantics node is empty (isEmptyNode).
 */
public final class AndroidUiSerializer2 {
    private AndroidUiSerializer2() {
    }

    /** The stand-in loads no remote image: the content is composed in its loading state (the model as its scope). */
    public static void asyncImage(ImageRequestModel model, Constraints modifier, Object contentScale, Object contentDescription, BoxAlign alignment, Object colorFilter,
            ComposableBlock content, UiComposer composer, int changed, int changed1) {
        content.invoke(model, composer, 0);
    }

    /** A node is empty when its configuration holds no property. */
    public static boolean isEmptyNode(SemanticsNode node) {
        return node.d.properties.keys.length == 0;
    }
}
