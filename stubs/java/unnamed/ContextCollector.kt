package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stands in for kotlinx.coroutines.flow.internal.SafeCollector (internal): a collector bound to the context it
 * collects in, handing each value on to [collector].
 */
class ContextCollector(val collector: ValueCollector, val collectContext: CoroutineContext) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(value)
}
