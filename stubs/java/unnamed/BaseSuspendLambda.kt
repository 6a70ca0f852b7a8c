package unnamed

import kotlin.coroutines.Continuation

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda for Kotlin subclasses (Kotlin code can't extend the
 * internal class): the resume half is [SuspendLambdaCore]; create takes (completion, value), the order the shrunk code
 * passes them.
 */
abstract class BaseSuspendLambda(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaCore(arity, completion) {

    abstract fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit>
}
