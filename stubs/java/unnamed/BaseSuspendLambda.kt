package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda, which Kotlin code can't extend (internal, and its
 * invokeSuspend takes a Result): a suspend lambda's continuation that runs invokeSuspend with the raw result on
 * each resume and hands the outcome to its completion once it no longer suspends. create takes (completion,
 * value), the order the shrunk code passes them.
 */
abstract class BaseSuspendLambda(val arity: Int, val completion: Continuation<Any?>?) : Continuation<Any?> {

    abstract fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit>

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
