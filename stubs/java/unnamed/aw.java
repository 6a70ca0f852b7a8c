package unnamed;

/**
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaKt (shrunk name aw).
 */
public final class aw {
    private aw() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the same lambda object on every pass, with the new block. */
    public static y10 V(int key, Object block, ty0 composer) {
        composer.Y(key);
        Object remembered = composer.N();
        y10 lambda;
        if (remembered == ComposerConstants.a) {
            lambda = new y10(key, true, block);
            composer.i0(lambda);
        } else {
            lambda = (y10) remembered;
            lambda.update(block);
        }
        composer.p(false);
        return lambda;
    }

    /** Play services' Preconditions.checkNotNull, merged under this name. */
    public static Object o(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
