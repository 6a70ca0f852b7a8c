package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Stand-ins for the pieces that CoroutineWork (library flow plumbing of an unidentified library, shrunk into the
// app; see shared/notes/internals.md) names and no file defines.

/** The library's observable state stream, a flow of its values (CoroutineStep collects it as one): observe collects it. */
interface StateStream : Flow<Any?> {
    suspend fun observe(collector: FlowCollector<Any?>) = collect(collector)
}

/** The stream's implementation over a flow of values: subscribe collects it too. */
class StateStreamImpl(private val values: Flow<Any?>) : StateStream, Flow<Any?> by values {
    suspend fun subscribe(collector: FlowCollector<Any?>) = collect(collector)
}

/** The consumer CoroutineWork hands the stream's values to. */
interface StateConsumer : Action

/** A merged lambda of that library (CoroutineWork's subscribe shape): hands each value on to the consumer. */
class CollectLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val consumer: StateConsumer,
    completion: Continuation<*>?,
) : FlowCollector<Any?> by consumer
