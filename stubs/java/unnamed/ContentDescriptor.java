package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Stands in for androidx.compose.runtime.internal.ComposableLambdaImpl: a composable lambda that runs its block in a
 * restart group of its own key and keeps a restart block that runs it again.
 */
public class ContentDescriptor implements yx0, zx0, ComposableLambda, ContentBlockSource {
    public final int key;
    private Object block;

    public ContentDescriptor(int key, boolean tracked, Object block) {
        this.key = key;
        this.block = block;
    }

    void update(Object block) {
        this.block = block;
    }

    /** invoke(composer, changed). */
    @Override
    public Object g(Object composer, Object changed) {
        ty0 c = ((ty0) composer).startRestartGroup(key);
        int dirty = (Integer) changed | (c.changed(this) ? 4 : 2);
        Object result = ((Function2<Object, Object, Object>) block).invoke(c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (next, ignored) ->
                    g(next, StateFlowView.updateChangedFlags((Integer) changed) | 1);
        }
        return result;
    }

    /** invoke(receiver, composer, changed). */
    @Override
    public Object e(Object receiver, Object composer, Object changed) {
        ty0 c = ((ty0) composer).startRestartGroup(key);
        int dirty = (Integer) changed | (c.changed(this) ? 32 : 16);
        Object result = ((Function3<Object, Object, Object, Object>) block).invoke(receiver, c, dirty);
        RestartScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = (Function2<Object, Object, Object>) (next, ignored) ->
                    e(receiver, next, StateFlowView.updateChangedFlags((Integer) changed) | 1);
        }
        return result;
    }

    /** Runs the block as content: with no receiver when it takes one (a button's or row's scope), else as is. */
    public Object invokeContent(Object composer) {
        return block instanceof kotlin.jvm.functions.Function3 ? e(ContentBlocks.INSTANCE, composer, 0) : g(composer, 0);
    }
}
