package unnamed;

import java.util.Iterator;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.SequenceScope;

/**
 * Stands in for kotlin.sequences.SequenceScope&lt;StackTraceElement&gt;, the scope that ResumeHost.resume (kotlinx's
 * DebugCoroutineInfoImpl.yieldFrames) yields into: hands on to a real sequence scope.
 */
public final class PendingState extends SequenceScope<StackTraceElement> {
    public final SequenceScope<? super StackTraceElement> scope;

    public PendingState(SequenceScope<? super StackTraceElement> scope) {
        this.scope = scope;
    }

    @Override
    public Object yield(StackTraceElement value, Continuation<? super Unit> completion) {
        return scope.yield(value, completion);
    }

    @Override
    public Object yieldAll(Iterator<? extends StackTraceElement> values, Continuation<? super Unit> completion) {
        return scope.yieldAll(values, completion);
    }
}
