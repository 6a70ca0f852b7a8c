package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * The resume half of kotlin.coroutines.jvm.internal.SuspendLambda, for [ContinuationBase] (declared in Kotlin so that
 * it implements Continuation.resumeWith, which takes a Result): runs invokeSuspend with the raw result on each resume
 * and hands the outcome to its completion once it no longer suspends.
 */
abstract class SuspendLambdaCore(val arity: Int, completion: Continuation<*>?) : Continuation<Any?> {
    @Suppress("UNCHECKED_CAST")
    private val completion = completion as Continuation<Any?>?

    abstract fun invokeSuspend(result: Any?): Any?

    override val context: CoroutineContext
        get() = completion!!.context

    override fun resumeWith(result: Result<Any?>) {
        val raw = result.exceptionOrNull()?.let { ResultUtils.createFailure(it) } ?: result.getOrNull()
        val outcome = try {
            val value = invokeSuspend(raw)
            if (value === COROUTINE_SUSPENDED) return
            Result.success(value)
        } catch (e: Throwable) {
            Result.failure(e)
        }
        completion!!.resumeWith(outcome)
    }
}
