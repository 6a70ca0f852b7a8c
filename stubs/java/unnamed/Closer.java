package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.internal.ChannelFlowKt;

/** Stands in for the shrinker's merged static class Closer; g0 = kotlinx's withContextUndispatched. */
public final class Closer {
    private Closer() {
    }

    public static Object g0(CoroutineContext newContext, Object value, Object countOrElement, Function2 block, f60 continuation) {
        return ChannelFlowKt.withContextUndispatched(newContext, value, countOrElement, block, continuation);
    }

    /** kotlin.jvm.internal.Intrinsics.checkNotNull. */
    public static void o(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    /** rememberComposableLambda under ChipRow's names. */
    public static ContentDescriptor composable(int key, Object block, ty0 composer) {
        return ComposableLambdas.V(key, block, composer);
    }

    public static ContentDescriptor composableLambda(int key, Object block, ty0 composer) {
        return ComposableLambdas.V(key, block, composer);
    }

    /** updateUndispatchedCompletion: none is needed where no thread-context elements are kept. */
    public static ContextCompletion undispatchedCompletion(ContinuationFrame delegate, TaskContext context, Object oldValue) {
        return null;
    }
}
