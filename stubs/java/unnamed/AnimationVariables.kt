package unnamed

import kotlin.coroutines.Continuation

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the name some files give it: create takes
 * (completion, value), the order the shrunk code passes them; resuming runs invokeSuspend (SuspendLambdaCore).
 */
abstract class AnimationVariables(arity: Int, completion: Continuation<Any?>?) : SuspendLambdaCore(arity, completion) {
    open fun create(completion: Continuation<*>, value: Any?): Continuation<*> =
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
}
