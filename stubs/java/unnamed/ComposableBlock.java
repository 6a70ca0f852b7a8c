package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda under its key, whose
 * body can be replaced (rememberLambda updates it); invoking it runs the body.
 */
public final class ComposableBlock implements Action2, Action3 {
    public final int key;
    public final boolean tracked;
    private Object block;

    public ComposableBlock(int key, boolean tracked, Object block) {
        this.key = key;
        this.tracked = tracked;
        this.block = block;
    }

    public void update(Object block) {
        this.block = block;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object composer, Object changed) {
        return ((Function2<Object, Object, Object>) block).invoke(composer, changed);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object composer, Object changed) {
        return ((Function3<Object, Object, Object, Object>) block).invoke(scope, composer, changed);
    }
}
