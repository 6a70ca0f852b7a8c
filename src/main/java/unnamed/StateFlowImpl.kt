package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Holds a single state value. Collectors get the current value first and then every change,
 * with equal values conflated.
 */
@OptIn(InternalCoroutinesApi::class)
class StateFlowImpl<T>(initialState: Any?) : AbstractSharedFlow<StateFlowSlot>(), Flow<T>, CancellableFlow<T>,
    MutableStateFlow<T>, FusibleFlow<T>, sa3<T> {

    /** Update counter; odd while an update is being delivered to the slots. */
    @JvmField
    var sequence = 0

    // Read and written only through Unsafe at STATE_OFFSET
    @Volatile
    private var `_state$volatile`: Any? = initialState

    override fun createSlot() = StateFlowSlot()

    override fun createSlotArray(): Array<StateFlowSlot?> = arrayOfNulls(2)

    /**
     * Each collector holds a slot only while this call runs; the finally block frees it even when
     * the collector is cancelled or emit throws.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        val slot = allocateSlot()
        try {
            val collectorJob = coroutineContext[Job]
            // Null means nothing has been emitted yet, so the first pass always emits. A stored
            // null value is kept as FlowInternals.NULL, so null here never means a real state.
            var oldState: Any? = null // previously emitted value or NULL
            // Delivers the current value first, then waits for each pending change
            while (true) {
                val newState = UnsafeHolder.UNSAFE.getObjectVolatile(this, STATE_OFFSET)
                // Checked on every pass, so a cancelled collector stops even when no change is
                // pending.
                if (collectorJob != null && !collectorJob.isActive) {
                    throw collectorJob.getCancellationException()
                }
                // Conflate value emissions using equality
                if (oldState == null || oldState != newState) {
                    @Suppress("UNCHECKED_CAST")
                    collector.emit((if (newState === FlowInternals.NULL) null else newState) as T)
                    oldState = newState
                }
                // Take a pending update, otherwise suspend until one arrives
                if (slot.state.getAndSet(SlotStates.NONE)!! === SlotStates.PENDING) continue
                // If the compare-and-set fails, an update marked the slot after it was cleared, so
                // the collector resumes at once instead of waiting.
                suspendCancellableCoroutine<Unit> { cont ->
                    if (!slot.state.compareAndSet(SlotStates.NONE, cont)) cont.resume(Unit)
                }
            }
        } finally {
            freeSlot(slot)
        }
    }

    /**
     * A null expected value becomes NULL because a null expectedState in updateState means "no
     * expectation".
     */
    override fun compareAndSet(expect: T, update: T): Boolean = updateState(expect ?: FlowInternals.NULL, update ?: FlowInternals.NULL)

    override var value: T
        get() {
            val state = UnsafeHolder.UNSAFE.getObjectVolatile(this, STATE_OFFSET)
            @Suppress("UNCHECKED_CAST")
            return (if (state === FlowInternals.NULL) null else state) as T
        }
        set(value) {
            // A null expected value makes the write unconditional.
            updateState(null, value ?: FlowInternals.NULL)
        }

    /**
     * These capacity and overflow combinations return this flow unchanged; any other combination
     * goes through fuseSharedFlow.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) this
        else FlowInternals.fuseSharedFlow(this, context, capacity, onBufferOverflow)

    fun updateState(expectedState: Any?, newState: Any?): Boolean {
        var curSequence: Int
        var curSlots: Array<StateFlowSlot?>?
        synchronized(this) {
            val unsafe = UnsafeHolder.UNSAFE
            val oldState = unsafe.getObjectVolatile(this, STATE_OFFSET)
            if (expectedState != null && !FlowInternals.areEqual(oldState, expectedState)) return false // CAS support
            // An equal value is not stored and wakes no collector, but still counts as success,
            // including for compareAndSet.
            if (FlowInternals.areEqual(oldState, newState)) return true // value is not changing
            unsafe.putObjectVolatile(this, STATE_OFFSET, newState)
            val current = sequence
            // An odd sequence means another caller is in the delivery loop. Adding 2 keeps it odd
            // and makes that loop run again, so this call returns at once. Example: 5 becomes 7,
            // and the delivering caller, holding 5, loops again.
            if ((current and 1) != 0) {
                // Another update is delivering; make it go round once more
                sequence = current + 2
                return true
            }
            curSequence = current + 1 // odd while delivering
            sequence = curSequence
            curSlots = slots // read current reference to collectors under lock
        }
        // Continuations are resumed outside the lock.
        while (true) {
            val slotArray = curSlots
            if (slotArray != null) {
                for (slot in slotArray) {
                    if (slot != null) {
                        // Mark the slot pending, resuming its collector if it is suspended
                        val slotState = slot.state
                        while (true) {
                            val state = slotState.get() ?: break // free slot
                            if (state === SlotStates.PENDING) break // already pending
                            if (state === SlotStates.NONE) {
                                if (slotState.compareAndSet(state, SlotStates.PENDING)) break
                                continue
                            }
                            // Any other state is a suspended collector. Swapping it to NONE first
                            // ensures only one updater resumes it, and that collector then
                            // re-reads the value.
                            if (slotState.compareAndSet(state, SlotStates.NONE)) {
                                @Suppress("UNCHECKED_CAST")
                                (state as CancellableContinuation<Unit>).resume(Unit)
                                break
                            }
                        }
                    }
                }
            }
            // Check whether the state changed again while the slots were being released
            synchronized(this) {
                val current = sequence
                // An unchanged sequence means no update arrived during delivery. Example: 5
                // becomes 6 and the flow is idle again.
                if (current == curSequence) {
                    sequence = curSequence + 1 // back to even
                    return true
                }
                // The slots are re-read because the array may have been replaced while delivering.
                curSlots = slots
                curSequence = current
            }
        }
    }

    /**
     * Emitting never suspends; it is a plain assignment, so equal values are dropped.
     */
    override suspend fun emit(value: T) {
        this.value = value
    }

    override val replayCache: List<T> get() = listOf(value)

    override fun tryEmit(value: T): Boolean {
        this.value = value
        return true
    }

    override fun resetReplayCache() = throw UnsupportedOperationException("MutableStateFlow.resetReplayCache is not supported")

    companion object {
        /**
         * The offset is looked up by field name, so renaming that field breaks class
         * initialisation.
         */
        @JvmField
        val STATE_OFFSET: Long =
            UnsafeHolder.UNSAFE.objectFieldOffset(StateFlowImpl::class.java.getDeclaredField("_state\$volatile"))
    }
}
