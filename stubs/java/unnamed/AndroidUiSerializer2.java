package unnamed;

/**
 * Stands in for two library pieces merged under one name: coil-compose's SubcomposeAsyncImage (asyncImage) and the
 * accessibility check whether a semantics node is empty (isEmptyNode).
 */
public final class AndroidUiSerializer2 {
    private AndroidUiSerializer2() {
    }

    /** The content is composed with the state of the model's painter as its scope (it picks its slot by that state). */
    public static void asyncImage(ImageRequestModel model, Constraints modifier, Object contentScale, Object contentDescription, BoxAlign alignment, Object colorFilter,
            ComposableBlock content, UiComposer composer, int changed, int changed1) {
        content.invoke(new AsyncImageScope(AsyncImagePainters.state(model.model, model.loader, null, (ComposeSession) composer)), composer, 0);
    }

    /** SubcomposeAsyncImageContent: an image node showing the loaded bitmap. */
    public static void content(AsyncImageScope scope, UiComposer composer) {
        UiNode image = new UiNode("image");
        image.value = AsyncImagePainters.bitmap(scope.state);
        composer.openNode(image);
        composer.closeNode();
    }

    /** A node is empty when its configuration holds no property. */
    public static boolean isEmptyNode(SemanticsNode node) {
        return node.d.properties.keys.length == 0;
    }
}
