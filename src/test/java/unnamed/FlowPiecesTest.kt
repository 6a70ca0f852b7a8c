package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertThrows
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

    @Suppress("UNCHECKED_CAST")
    @Test
    fun taskRunnerFlagsItselfWhileItsWorkRunsAndCompletesGroups() = runBlocking {
        val runner = object : TaskRunner(ListingFilter(), { _, _ -> null }, object : TaskCallback {}) {}
        var seenRunning = false
        val work: suspend (CoroutineScope) -> Unit = { delay(1); seenRunning = runner.isRunning }
        runner.advance(work as Function2<CoroutineScope, Continuation<Unit>, Any?>)
        assertTrue(seenRunning)
        assertFalse(runner.isRunning)

        val jobs = listOf(Job(), Job())
        TaskRunner.completeAll(TaskGroup(jobs))
        jobs.forEach { it.join(); assertTrue(it.isCompleted) }
    }

    @Test
    fun k0SharesAFlowAsAStateFlowHoldingItsFirstValue() = runBlocking {
        val scope = CoroutineScope(coroutineContext + Job())
        val state = suspendCoroutineUninterceptedOrReturn<Any?> { mb1.k0(flowOf("x"), scope, it) } as StateFlow<*>
        assertEquals("x", state.value)
        scope.cancel()
    }

    private class Consumer : StateConsumer {
        val values = mutableListOf<Any?>()
        override suspend fun emit(value: Any?) {
            values += value
        }
    }

    @Test
    fun coroutineWorkHandsTheStreamsValuesToItsConsumer() = runBlocking {
        for (kind in listOf<Byte>(0, 1)) {
            val consumer = Consumer()
            CoroutineWork(StateStreamImpl(flowOf("a", "b")), consumer, kind).invoke(this)
            assertEquals(listOf("a", "b"), consumer.values)
        }
        val plain = object : StateStream, kotlinx.coroutines.flow.Flow<Any?> by flowOf("a") {}
        assertThrows(ClassCastException::class.java) { runBlocking { CoroutineWork(plain, Consumer(), 1).invoke(this) } }
        Unit
    }
    private fun pointer(uptime: Long, screen: Long, position: Long, down: Boolean) =
        ChangeEntry(1, uptime, screen, position, down, 1f, 1, false, emptyList(), 0, position, 0)

    @Test
    fun pointerChangesCarryTheAnchorOfThePreviousEventUntilThePointerIsUp() {
        val producer = StateHolder(11.toByte())
        val toLocal = object : AndroidViewHolder { override fun convert(position: Long) = position - 90 }
        fun sample(entry: ChangeEntry) =
            producer.mergeChanges(ChangeSet(entry.uptime, arrayListOf(entry)), toLocal).changes.get(1) as StrokeSample

        val first = sample(pointer(10, 100, 5, true))
        assertEquals(listOf(10L, 5L, false), listOf(first.previousUptime, first.previousPosition, first.previousDown))
        val moved = sample(pointer(20, 200, 7, true))
        assertEquals(listOf(10L, 10L, true), listOf(moved.previousUptime, moved.previousPosition, moved.previousDown))
        sample(pointer(30, 300, 8, false))
        val again = sample(pointer(40, 400, 9, true))
        assertEquals(listOf(40L, 9L, false), listOf(again.previousUptime, again.previousPosition, again.previousDown))
    }

    @Test
    fun initializersKeepTheirOrderAndRefuseADuplicateClass() {
        val builder = StateHolder(7.toByte())
        val make = object : ClickAction { override fun invoke(extras: Any?): Any? = null }
        builder.putInitializer(TypeRef(String::class), make)
        builder.putInitializer(TypeRef(Int::class), make)
        assertThrows(IllegalStateException::class.java) { builder.putInitializer(TypeRef(String::class), make) }
        @Suppress("UNCHECKED_CAST")
        val entries = builder.snapshotInitializers().source as Array<InitializerEntry>
        assertEquals(listOf(TypeRef(String::class), TypeRef(Int::class)), entries.map { it.modelClass })
    }

    @Test
    fun holderFlowTrimsItsUpstreamAndCollectorFeedsBothSourcesToTheSink() = runBlocking {
        assertEquals(listOf("a", "b"), StateHolder(flowOf(" a ", "b\n"), 0.toByte()).toList())

        class Source(vararg values: Any?) : FlowSource, kotlinx.coroutines.flow.Flow<Any?> by flowOf(*values)
        val seen = mutableListOf<Any?>()
        StateCollector().collect(Source(1, 2), Source(3), Sink { seen += it })
        assertEquals(listOf<Any?>(1, 2, 3), seen)
    }

    @Test
    fun decayApproachStartsAtTheOffsetSizeWithTheVelocitySign() = runBlocking {
        val scrolled = mutableListOf<Float>()
        val scope = object : DecayScope { override fun scrollBy(pixels: Float) = pixels.also { scrolled += it } }
        val frame = object : ClickAction { override fun invoke(remaining: Any?): Any? = null }
        StateHolder(object : DecaySpec {}, 0.toByte()).animateDecay(scope, 3f, -2f, frame)
        assertEquals(listOf(-3f), scrolled)
    }
}
