package unnamed;

/**
 * The content of a listing's async image by load state (kind 20): the loading slot until the image loads, the loaded
 * image, or the failure slot.
 */
public final class ImageStateLambda implements Action3, ClickAction {
    public final ComposableBlock loading;
    public final ComposableBlock failure;
    public final byte kind;
    /** Kind 7: ChipRow.GalleryImage's load state, set from the image's state. */
    public final MutableComposeState loadState;

    public ImageStateLambda(ComposableBlock loading, ComposableBlock failure, byte kind) {
        this.loading = loading;
        this.failure = failure;
        this.kind = kind;
        this.loadState = null;
    }

    public ImageStateLambda(MutableComposeState loadState, byte kind) {
        this.loading = null;
        this.failure = null;
        this.kind = kind;
        this.loadState = loadState;
    }

    /** Kind 7: the image's new state (the painter's), as an ImageLoadState. */
    @Override
    public Object invoke(Object state) {
        loadState.setValue(state instanceof PainterSuccess ? ImageLoadState.Success : state instanceof PainterError ? ImageLoadState.Failed : ImageLoadState.Loading);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        Object state = ((AsyncImageScope) scope).state;
        if (state instanceof PainterSuccess) {
            AndroidUiSerializer2.content((AsyncImageScope) scope, (UiComposer) composer);
            return UnitValue.INSTANCE;
        }
        return (state instanceof PainterError ? failure : loading).invoke(scope, composer, 0);
    }
}
