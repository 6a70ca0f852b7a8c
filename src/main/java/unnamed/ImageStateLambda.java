package unnamed;

/**
 * The content of a listing's async image by load state; the stand-in loads no remote image, so it shows the loading
 * slot.
 */
public final class ImageStateLambda implements Action3 {
    public final ComposableBlock loading;
    public final ComposableBlock failure;
    public final byte kind;

    public ImageStateLambda(ComposableBlock loading, ComposableBlock failure, byte kind) {
        this.loading = loading;
        this.failure = failure;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return loading.invoke(scope, composer, 0);
    }
}
