package unnamed;

/** Stands in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda. */
public final class LambdaUtils {
    private LambdaUtils() {
    }

    /** The remembered ComposableBlock of this position, its body set to block. */
    public static ComposableBlock rememberLambda(int key, Object block, UiComposer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerConstants.EMPTY) {
            remembered = new ComposableBlock(key, true, block);
            composer.updateRememberedValue(remembered);
        } else {
            ((ComposableBlock) remembered).update(block);
        }
        return (ComposableBlock) remembered;
    }
}
