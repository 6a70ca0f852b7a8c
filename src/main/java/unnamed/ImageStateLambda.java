package unnamed;

/**
 * The content of a listing's async image by load state; the stand-in loads no remote image, so it shows the loading
 * slot.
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

    /** Kind 7: the image's new state (an ImageLoadState). */
    @Override
    public Object invoke(Object state) {
        loadState.setValue(state);
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return loading.invoke(scope, composer, 0);
    }
}
