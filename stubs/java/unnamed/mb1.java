package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Shrinker holder; here kotlin.jvm.internal.Intrinsics.areEqual (G) and the suspend
 * kotlinx.coroutines.flow.FlowKt.stateIn(Flow, CoroutineScope) (k0).
 */
public final class mb1 {
    private mb1() {
    }

    public static boolean G(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }

    /**
     * Identified from its frame (SuspendContinuation): two reference arguments, nothing spilled, only result and
     * label. Among the suspend statics of the libraries here only FlowKt.stateIn(scope) and FlowKt.none(predicate)
     * have that frame; the shrunk code keeps the sharing machinery (StartedWhileSubscribed) that stateIn belongs to.
     */
    public static <T> Object k0(Flow<? extends T> flow, CoroutineScope scope, Continuation<? super StateFlow<? extends T>> completion) {
        return FlowKt.stateIn(flow, scope, completion);
    }
}
