package unnamed

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under the shrinker's name: p = create(completion, value),
 * r = invokeSuspend; resuming runs r and hands its outcome on (SuspendLambdaCore).
 */
abstract class nd3(arity: Int, completion: f60?) : SuspendLambdaCore(arity, completion), f60 {
    open fun p(completion: f60?, value: Any?): f60 = throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")

    abstract fun r(result: Any?): Any?

    override fun invokeSuspend(result: Any?): Any? = r(result)
}
