package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis] (split into a first pause and a final 8 ms pause),
 * then passes the value to the pending target of [source], if any.
 */
class DelayedEmitContinuation(
    private val delayMillis: Long,
    private val source: DelayedTargetSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Total wait is delayMillis, for example 100 gives 92 + 8. Below 8 the first delay returns
        // at once, so the wait is 8 ms.
        delay(delayMillis - 8L)
        delay(8L)
        // Read after the wait, so a target set during the delay is used.
        val collector = source.pendingTarget
        if (collector != null) {
            collector.deliver(ListUtils2(PackedOffset(delayMillis)))
        }
    }
}
