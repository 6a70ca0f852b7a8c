package unnamed

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn

// Stand-ins for kotlinx.coroutines' internal shared-flow pieces that StateFlowImpl (a copy of kotlinx's state flow)
// builds on: the slot allocator, the slot, the NULL marker and the slot states. kotlinx keeps these internal.

/** kotlinx's AbstractSharedFlow: hands out and frees the collectors' slots. */
abstract class AbstractSharedFlow<S : Any> {
    @JvmField
    var slots: Array<S?>? = null

    abstract fun createSlot(): S

    abstract fun createSlotArray(): Array<S?>

    /** The number of collectors holding a slot. */
    val subscriptionCount: StateFlow<Int> = MutableStateFlow(0)

    @Synchronized
    fun allocateSlot(): S {
        var array = slots ?: createSlotArray().also { slots = it }
        var index = array.indexOfFirst { it == null || (it as StateFlowSlot).state.get() == null }
        if (index < 0) {
            index = array.size
            array = array.copyOf(array.size * 2).also { slots = it }
        }
        val slot = array[index] ?: createSlot().also { array[index] = it }
        (slot as StateFlowSlot).state.set(SlotStates.NONE)
        (subscriptionCount as MutableStateFlow<Int>).value += 1
        return slot
    }

    @Synchronized
    fun freeSlot(slot: S) {
        (slot as StateFlowSlot).state.set(null)
        (subscriptionCount as MutableStateFlow<Int>).value -= 1
    }
}

/** kotlinx's StateFlowSlot: null when free, NONE, PENDING, or the suspended collector. */
class StateFlowSlot {
    @JvmField
    val state = AtomicReference<Any?>(null)
}

/** kotlinx's CancellableFlow marker. */
interface CancellableFlow<T> : Flow<T>

/** kotlinx's NONE and PENDING slot states. */
object SlotStates {
    @JvmField
    val NONE = Any()

    @JvmField
    val PENDING = Any()
}

/** kotlinx's NULL marker for a stored null, and the helpers the state flow calls. */
object FlowInternals {
    @JvmField
    val NULL = Any()

    fun areEqual(a: Any?, b: Any?): Boolean = a == b

    /** kotlinx's fuseStateFlow for other buffers: the flow with that buffer and context. */
    @OptIn(InternalCoroutinesApi::class)
    fun <T> fuseSharedFlow(flow: Flow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> =
        flow.buffer(capacity, onBufferOverflow).flowOn(context)
}

/** kotlinx's Unsafe access for the state field. */
object UnsafeHolder {
    @JvmField
    val UNSAFE: sun.misc.Unsafe =
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}
