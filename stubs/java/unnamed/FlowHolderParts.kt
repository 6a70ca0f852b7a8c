package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Shrinker names for the kotlinx flow role of StateHolder: a flow that maps its upstream (a SourceFlow).

/** kotlinx.coroutines.flow.FlowCollector */
typealias SuspendConsumer = FlowCollector<Any?>

/** kotlinx Flow.collect under the name runSuspend. */
interface SuspendRunner : Flow<Any?> {
    suspend fun runSuspend(consumer: SuspendConsumer): Any

    override suspend fun collect(collector: FlowCollector<Any?>) {
        runSuspend(collector)
    }
}

/** kotlinx Flow.collect under the name execute (the upstream of StateHolder's mapped flow). */
@Suppress("UNCHECKED_CAST")
suspend fun Flow<*>.execute(collector: FlowCollector<Any?>) = (this as Flow<Any?>).collect(collector)
