package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Hands [upstream] a [ContextCollector] that binds [collector] to the
 * context of the running scope. Every [caseIndex] does the same.
 */
class FlowCollectContinuation2(
    private val caseIndex: Byte,
    private val upstream: suspend (ContextCollector) -> Any?,
    private val collector: ValueCollector,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // All branches do the same thing, so caseIndex does not change the behaviour.
        when (caseIndex) {
            0.toByte() -> {
                // The context is taken from the scope running now, not from where this object was
                // built.
                upstream(ContextCollector(collector, scope.coroutineContext))
            }
            1.toByte() -> {
                upstream(ContextCollector(collector, scope.coroutineContext))
            }
            else /* 2.toByte() */ -> {
                upstream(ContextCollector(collector, scope.coroutineContext))
            }
        }
    }
}
