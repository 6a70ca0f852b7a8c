package unnamed

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job

/*
 * Stand-ins for compose-ui's pointer input and compose-foundation's gesture helpers under the names the merged
 * pointer lambdas give them (oi1.kt, FlowCollectLambda.kt): pointer changes and events with packed positions, the
 * pointer scope they await events in (continuation-passing, as the decompiled frames call it), the tap, press and
 * stylus state and callbacks, the node-tree helpers of the focus search, and the helpers that wait for downs and ups.
 */

/** SuspendLambda as the merged pointer lambda extends it: call is invoke, createInstance create, step invokeSuspend. */
abstract class CoroutineLambda(arity: Int, completion: CoroutineContinuation?) : SuspendLambdaCore(arity, completion),
    BinaryFunction {
    abstract fun call(first: Any?, second: Any?): Any?
    abstract fun createInstance(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation
    abstract fun step(result: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?): Any? = call(p1, p2)

    override fun invokeSuspend(result: Any?): Any? = step(result)
}

typealias RestrictedBaseSuspendLambda = BaseSuspendLambda

enum class PointerPass { Initial, Main, Final }

/** PointerInputChange: position packed (x high, y low), pointerType 1 touch, 2 mouse, 3 stylus, 4 eraser. */
class PointerChange(
    val id: Long,
    val uptimeMillis: Long,
    val position: Long,
    val pressed: Boolean,
    val previousPressed: Boolean,
    val pointerType: Int,
) {
    private var consumed = false

    fun isConsumed(): Boolean = consumed

    fun consume() {
        consumed = true
    }
}

/** PointerEvent: its changes, type (1 press, 2 exit, ...) and buttons. */
class PointerEventData(val changes: List<Any?>, val type: Int, val buttons: Int)

typealias PointerEvent = PointerEventData

/** The pointer-input node: its size, packed. */
class PointerInputNodeRef(var boundsSize: Long)

/** ViewConfiguration. */
interface ViewConfig {
    fun longPressTimeoutMillis(): Long
    fun doubleTapTimeoutMillis(): Long
    fun touchSlop(): Float
}

/** AwaitPointerEventScope as the decompiled frames call it: awaiting an event takes the continuation. */
interface PointerAwaitScope {
    val inputNode: PointerInputNodeRef
    val node: PointerInputNodeRef
        get() = inputNode

    fun viewConfig(): ViewConfig
    fun touchPadding(): Long
    fun awaitEvent(pass: PointerPass, continuation: Continuation<*>): Any?
    fun awaitPointerEvent(pass: PointerPass, continuation: Continuation<*>): Any? = awaitEvent(pass, continuation)
}

typealias PointerEventHandlerScope = PointerAwaitScope

suspend fun PointerAwaitScope.nextEvent(pass: PointerPass): PointerEventData =
    suspendCoroutineUninterceptedOrReturn<Any?> { awaitEvent(pass, it) } as PointerEventData

@Suppress("UNCHECKED_CAST")
private fun <T> run(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

object PointerChanges {
    fun isReleased(change: PointerChange): Boolean = !change.pressed
}

object PointerIds {
    fun equal(first: Long, second: Long): Boolean = first == second
}

typealias IdComparison = PointerIdsCompare

object PointerIdsCompare {
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

object PointerChangeUtils {
    fun changedToUp(change: PointerChange): Boolean = !change.isConsumed() && change.previousPressed && !change.pressed

    /** Whether the change lies outside the size widened by the padding (both packed, x high, y low). */
    fun isOutOfBounds(change: PointerChange, size: Long, padding: Long): Boolean {
        val x = Float.fromBits((change.position ushr 32).toInt())
        val y = Float.fromBits(change.position.toInt())
        val padX = Float.fromBits((padding ushr 32).toInt())
        val padY = Float.fromBits(padding.toInt())
        return x < -padX || x > (size ushr 32).toInt() + padX || y < -padY || y > size.toInt() + padY
    }
}

/** awaitFirstDown: the first event whose changes all went down. */
object DownDetection {
    fun awaitFirstDown(scope: PointerAwaitScope, requireUnconsumed: Boolean, pass: PointerPass, continuation: Continuation<*>): Any? =
        run(continuation) {
            var event: PointerEventData
            do {
                event = scope.nextEvent(pass)
            } while (!event.changes.all { it as PointerChange; it.pressed && !it.previousPressed && (!requireUnconsumed || !it.isConsumed()) })
            event.changes[0]
        }
}

object DownDetector {
    /** awaitFirstDown$default: unconsumed downs in the Main pass. */
    fun awaitFirstDown(scope: PointerAwaitScope, continuation: Continuation<*>, mask: Int): Any? =
        DownDetection.awaitFirstDown(scope, true, PointerPass.Main, continuation)
}

object GestureUtils {
    /** Waits until no pointer is pressed. */
    fun awaitAllPointersUp(scope: PointerAwaitScope, pass: PointerPass, continuation: Continuation<*>): Any? =
        run(continuation) {
            while (scope.nextEvent(pass).changes.any { (it as PointerChange).pressed }) {
            }
        }
}

object EventFilters {
    fun isButtonEvent(event: PointerEventData): Boolean = event.changes.any { (it as PointerChange).pointerType == 2 }
}

object Slop {
    /** The touch slop for a pointer type: a mouse's is a quarter of the touch slop. */
    fun forPointerType(config: ViewConfig, pointerType: Int): Float =
        if (pointerType == 2) config.touchSlop() / 4f else config.touchSlop()
}

object ErrorUtils {
    fun illegalState(message: String) {
        throw IllegalStateException(message)
    }
}

typealias JobContext = CoroutineContext

object JobUtils {
    fun isActive(context: CoroutineContext): Boolean = context[Job]?.isActive ?: true
}

/** The drag offset the first pointer lambda records. */
interface OffsetTracker {
    val offsetState: MutableStateCell<Any?>
}

/** Tap counting: the view configuration, the last change and the count of close taps. */
class TapState(var config: Any?) {
    var lastChange: Any? = null
    var count = 0
}

/** Tap callbacks: a single tap, or a run of taps with its count. */
interface TapListener {
    fun onTap(position: Long)
    fun onMultiTap(position: Long, count: Int)
}

object TapGestures {
    fun awaitNextEvent(scope: PointerAwaitScope, continuation: Continuation<*>): Any? =
        scope.awaitEvent(PointerPass.Main, continuation)

    private fun position(event: PointerEventData) = (event.changes[0] as PointerChange).position

    fun handleButtonPress(scope: PointerAwaitScope, handler: PressHandler, tapState: TapState, event: PointerEventData, continuation: Continuation<*>): Any? {
        val position = position(event)
        return run(continuation) {
            handler.onPress(PressGestureScopeImpl(), Offset(Float.fromBits((position ushr 32).toInt()), Float.fromBits(position.toInt())))
        }
    }

    fun handleSingleTap(scope: PointerAwaitScope, listener: TapListener, event: PointerEventData, continuation: Continuation<*>): Any? {
        listener.onTap(position(event))
        return Unit
    }

    fun handleMultiTap(scope: PointerAwaitScope, listener: TapListener, event: PointerEventData, count: Int, continuation: Continuation<*>): Any? {
        listener.onMultiTap(position(event), count)
        return Unit
    }
}

/** The stylus-handwriting detector's callbacks. */
interface StylusCallback {
    fun onDown()
    fun onUp()
}

/** How a press ended: released with the up change, exited, or canceled. */
class PressReleased(val change: PointerChange)

object PressExited

object PressCanceled

var ResultHolder.value: Any?
    get() = element
    set(value) {
        element = value
    }

/** The stylus press node: requests focus (unless skipped) and runs its action once a stylus moves past the slop. */
class PressGestureNode(val skipFocus: Boolean, val pressAction: () -> Unit) : NodeBase()

/** A focus target node: requestFocus asks for focus. */
open class FocusTargetUiNode : NodeBase() {
    var focusRequested = false

    companion object {
        @JvmStatic
        fun requestFocus(node: FocusTargetUiNode) {
            node.focusRequested = true
        }
    }
}

typealias DelegatingUiNode = wb0

val wb0.delegate: NodeBase?
    get() = w

val NodeBase.child: NodeBase?
    get() = m

val NodeBase.kindSet: Int
    get() = j

val NodeBase?.aggregateChildKindSet: Int
    get() = this!!.k

fun NodeVector.add(node: NodeBase) = b(node)

object NodeTraversal {
    /** Adds the node's children (its next node in the chain) to the stack. */
    fun addChildren(stack: NodeVector, node: NodeBase?) {
        node!!.m?.let { stack.add(it) }
    }

    fun pop(stack: NodeVector?): NodeBase? =
        if (stack == null || stack.size == 0) null else stack.removeAt(stack.size - 1)
}
