package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * Stands in for kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl (internal), with only its private
 * yieldFrames, which ResumeContinuation is the frame of: resume(host, scope, frame, continuation).
 */
class ResumeHost {
    companion object {
        /** Yields into [scope] the stack trace element of [frame] and of each caller above it, skipping frames without one. */
        @JvmStatic
        fun resume(host: ResumeHost, scope: PendingState, frame: CoroutineStackFrame?, completion: Continuation<Unit>): Any? {
            val block: suspend PendingState.() -> Unit = { yieldFrames(frame) }
            return block.startCoroutineUninterceptedOrReturn(scope, completion)
        }

        private tailrec suspend fun PendingState.yieldFrames(frame: CoroutineStackFrame?) {
            if (frame == null) return
            frame.getStackTraceElement()?.let { yield(it) }
            val caller = frame.callerFrame
            if (caller != null) yieldFrames(caller)
        }
    }
}
