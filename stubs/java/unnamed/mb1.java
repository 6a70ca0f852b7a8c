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
     * label; its caller is lost. In the libraries here that frame belongs to kotlinx FlowKt.stateIn(scope) and
     * FlowKt.none(predicate), and to Compose's establishTextInputSession and anchored-draggable restartable (not
     * on this build's class path: Compose is a stand-in). Handed on to stateIn, the kotlinx one whose machinery
     * (StartedWhileSubscribed) the shrunk code keeps.
     */
    public static <T> Object k0(Flow<? extends T> flow, CoroutineScope scope, Continuation<? super StateFlow<? extends T>> completion) {
        return FlowKt.stateIn(flow, scope, completion);
    }
}
