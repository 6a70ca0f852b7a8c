/*
 * Acts as a one-argument suspend lambda that starts a SliderValueJob built from its own fields and
 * waits for it. invoke makes a fresh copy bound to the given completion and runs it. On first
 * entry, invokeSuspend hands the job to bx.q with itself as the continuation. On resume it only
 * checks the result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CoroutineLaunchWrapper(val input: Any?, val extra: Any?,
                             val owner: c13, val dispatcher: dm3,
                             val timeoutFactor: Float,
                             completion: Continuation<Any?>?) :
    AnimationVariables(1, completion), (Continuation<Any?>) -> Any? {
    var started: Boolean = false

    override fun invoke(completion: Continuation<Any?>): Any? {
        // A new instance is used for each invocation so that the started flag and continuation
        // state are not shared between calls.
        val inst = CoroutineLaunchWrapper(
                this.input, this.extra, this.owner, this.dispatcher, this.timeoutFactor, completion)
        return inst.invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when {
            this.started -> {
                throwOnFailure(result)
            }
            else -> {
                throwOnFailure(result)

                val y = SliderValueJob(this.input, this.extra, this.owner, this.dispatcher, this.timeoutFactor, null)
                // Set before bx.q because that call may suspend, and resuming must take the branch
                // that only checks the result.
                this.started = true
                val l = bx.q(y, this)

                if (l === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        return Unit
    }
}
