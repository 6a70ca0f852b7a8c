package unnamed

import android.content.Context
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.util.TreeSet

// Stand-ins for the Compose (runtime, ui, foundation) and androidx.core internals that StateHolder's roles name.

/** Compose ui's DepthSortedSet of layout nodes, ordered by the given comparator. */
class DepthSortedSet(comparator: Comparator<MeasureNode>) {
    private val set = TreeSet(comparator)

    fun add(node: MeasureNode) {
        set.add(node)
    }

    fun remove(node: MeasureNode): Boolean = set.remove(node)

    override fun toString(): String = set.toString()
}

/** Compose's MutableVector holds modifier nodes here. */
typealias VectorEntry = NodeBase

/** A store of managed values that is set up once before it enters a composition. */
class ManagedValuesStore {
    var ready = false
    var entered = false

    fun initialize() {
        ready = true
    }
}

/** Compose runtime's diagnostic log. */
object Diagnostics {
    fun log(message: String) {
        Log.w("Compose", message)
    }
}

/** androidx.collection's LongSparseArray (Compose ui keeps pointer data by id in it): values by a long key. */
class LongMap(capacity: Int) {
    private val values = HashMap<Long, Any?>(capacity)

    constructor() : this(10)

    fun get(key: Long): Any? = values[key]

    fun put(key: Long, value: Any?) {
        values[key] = value
    }

    fun remove(key: Long) {
        values.remove(key)
    }
}

/** Compose ui's PointerInputEvent: items are its pointers. */
class ChangeSet(val uptime: Long, val items: List<ChangeEntry>)

/** Compose ui's PointerInputEventData (positions as packed Offsets). */
class ChangeEntry(
    val id: Long,
    val uptime: Long,
    val screenPosition: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val type: Int,
    val hover: Boolean,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long,
    val classification: Int,
)

/** PointerInputChangeEventProducer.PointerInputData: a pointer's last uptime, screen position and down state. */
class Anchor(val offset: Long, val scale: Long, val active: Boolean)

/** Compose ui's PointerInputChange: the current and previous uptime, position and pressed state of a pointer. */
class StrokeSample(
    val id: Long,
    val uptime: Long,
    val position: Long,
    val down: Boolean,
    val pressure: Float,
    val previousUptime: Long,
    val previousPosition: Long,
    val previousDown: Boolean,
    val type: Int,
    val hover: Boolean,
    val historical: List<Any?>,
    val scrollDelta: Long,
    val originalPosition: Long,
    val classification: Int,
)

/** Compose ui's InternalPointerEvent: the changes by id and the event they came from; mask is the constructor's. */
class MergeResult(val changes: LongMap, val event: ChangeSet, val mask: Int)

/** Compose ui's PositionCalculator: screenToLocal under the name convert. */
interface AndroidViewHolder {
    fun convert(position: Long): Long
}

/** Compose foundation's text selection Handle. */
enum class Handle { Cursor, SelectionStart, SelectionEnd }

/** Compose foundation's ApproachAnimation (internal) of a snapping fling. */
interface DecayAnimator {
    suspend fun animateDecay(scope: DecayScope, value: Float, velocity: Float, onFrame: ClickAction): Any
}

/** Compose foundation's ScrollScope. */
interface DecayScope {
    fun scrollBy(pixels: Float): Float
}

/** Compose animation's DecayAnimationSpec<Float>. */
interface DecaySpec

/** Compose animation's AnimationState<Float>: the value and velocity an animation starts from. */
class DecayState(val value: Float, val velocity: Float)

/**
 * Compose foundation's animateDecay for snapping (internal). The stand-in runs no frames: it scrolls the whole
 * target offset at once, reports the distance still left to onFrame, and returns it.
 */
object Checker {
    @JvmStatic
    suspend fun animate(scope: DecayScope, targetOffset: Float, offset: Float, state: DecayState, decay: DecaySpec, onFrame: ClickAction): Any {
        val remaining = targetOffset - scope.scrollBy(targetOffset)
        onFrame.invoke(remaining)
        return remaining
    }

    /** SemanticsNode(layoutNode, mergingEnabled) over the layout node's configuration (empty without semantics). */
    @JvmStatic
    fun check(layoutNode: MeasureNode, mergingEnabled: Boolean): SemanticsNode =
        SemanticsNode(null, mergingEnabled, layoutNode, layoutNode.semantics ?: SemanticsConfig())
}

/** androidx.core's keyboard controller lambda (merged; kind 11 shows the soft keyboard for the view). */
class FocusRequest(val view: View, val kind: Int) : Runnable {
    override fun run() {
        val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.showSoftInput(view, 0)
    }
}
