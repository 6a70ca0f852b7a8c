package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class FlowPiecesTest {

    private class Recorder : FlowCollector<Any?> {
        val values = mutableListOf<Any?>()
        override suspend fun emit(value: Any?) {
            values += value
        }
    }

    @Test
    fun shareWhileStartsWithSubscribersAndStopsWithoutThem() = runBlocking {
        val started = Recorder()
        SharedState(timeout = 1, count = 1).shareWhile(started, 2)
        assertEquals(listOf(SharingCommand.START), started.values)

        val stopped = Recorder()
        SharedState(timeout = 1, count = 1).shareWhile(stopped, 0)
        assertEquals(listOf(SharingCommand.STOP, SharingCommand.STOP_AND_RESET_REPLAY_CACHE), stopped.values)

        val reset = Recorder()
        SharedState(timeout = 1, count = 0).shareWhile(reset, 0)
        assertEquals(listOf(SharingCommand.STOP_AND_RESET_REPLAY_CACHE), reset.values)
    }

    @Test
    fun upstreamEmitsThroughTheScopeBoundCollector() = runBlocking {
        val sink = Recorder()
        val block = FlowCollectContinuation2(1, { it.emit("x"); it.emit("y") }, sink)
        block(this)
        assertEquals(listOf("x", "y"), sink.values)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun latestValueCancelsTheTransformOfTheOneBefore() = runBlocking {
        val sink = Recorder()
        val transform: suspend (FlowCollector<Any?>, Any?) -> Unit = { out, value ->
            delay(20)
            out.emit(value)
        }
        val handler = EventHandler(flowOf(1, 2, 3), transform as Function3<Any?, Any?, Any?, Any?>)
        coroutineScope {
            (GuardedSuspendLambda(handler, sink, null) as suspend (CoroutineScope) -> Unit)(this)
        }
        assertEquals(listOf(3), sink.values)
    }
}
