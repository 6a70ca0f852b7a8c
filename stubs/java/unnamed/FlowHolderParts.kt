package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Shrinker names for the kotlinx flow role of StateHolder: a flow that maps its upstream.

/** kotlinx.coroutines.flow.FlowCollector */
typealias SuspendConsumer = FlowCollector<Any?>

/** kotlinx Flow.collect under the name runSuspend. */
interface SuspendRunner : Flow<Any?> {
    suspend fun runSuspend(consumer: SuspendConsumer): Any

    override suspend fun collect(collector: FlowCollector<Any?>) {
        runSuspend(collector)
    }
}

/** The upstream kotlinx Flow, collected through execute. */
interface Empty : Flow<Any?> {
    suspend fun execute(collector: Producer) = collect(collector)
}
