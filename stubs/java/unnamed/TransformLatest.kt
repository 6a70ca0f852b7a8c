package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

// Stand-ins for the internal pieces of kotlinx.coroutines' transformLatest (ChannelFlowTransformLatest) that
// GuardedSuspendLambda names.

/** kotlin.jvm.internal.Ref.ObjectRef */
typealias ResultHolder = Ref.ObjectRef<Any?>

/** kotlinx.coroutines.CoroutineScope */
typealias TaskScope = CoroutineScope

/** kotlin.jvm.functions.Function2 */
typealias BinaryFunction = Function2<Any?, Any?, Any?>

/** Stands in for kotlinx's ChannelFlowOperator (internal): events = the upstream flow. */
open class EventHandlerBase(val events: Flow<Any?>)

/**
 * Stands in for kotlinx's ChannelFlowTransformLatest (internal): onEvent = the transform, as its JVM function
 * (collector, value, continuation).
 */
class EventHandler(events: Flow<Any?>, val onEvent: Function3<Any?, Any?, Any?, Any?>) : EventHandlerBase(events)

/** Flow.collect called with an explicit continuation, as the shrunk code calls it. */
fun Flow<Any?>.collect(collector: FlowCollector<Any?>, completion: Continuation<*>): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { collect(collector) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
}

/**
 * Stands in for transformLatest's upstream collector lambda (kotlinx ChannelFlowTransformLatest.flowCollect):
 * each value cancels and joins the previous transform, then starts its own undispatched in [scope].
 */
class CollectAction(
    val previous: ResultHolder,
    val scope: TaskScope?,
    val owner: EventHandlerBase,
    val collector: Producer?,
    val kind: Byte,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (previous.element as Job?)?.let {
            it.cancel("Child of the scoped flow was cancelled")
            it.join()
        }
        @Suppress("UNCHECKED_CAST")
        val block = GuardedSuspendLambda(owner as EventHandler, collector, value, null) as suspend CoroutineScope.() -> Unit
        previous.element = scope!!.launch(start = CoroutineStart.UNDISPATCHED, block = block)
    }
}
