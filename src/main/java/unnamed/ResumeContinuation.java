/*
 * Continuation used to re-enter ResumeHost.resume. r stores the result, sets the top bit of
 * labelBits while keeping its lower 31 bits, and calls resume again with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.CoroutineStackFrame;

public final class ResumeContinuation extends ParentContextNode {
    public ResumeHost currentHost;
    public PendingState pending;
    public CoroutineStackFrame cursor;
    public Object result;
    public int labelBits;
    public final ResumeHost host;

    public ResumeContinuation(ResumeHost host, ParentContextNode continuation) {
        super(continuation);
        this.host = host;
    }

    @Override
    public final Object r(Object result) {
        this.result = result;
        this.labelBits |= Integer.MIN_VALUE;
        return ResumeHost.resume(host, null, null, this);
    }
}
