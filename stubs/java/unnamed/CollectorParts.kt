package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellationException

/*
 * Stand-ins for the pieces MultiStepTask's collectors name: kotlinx's transformLatest internals (the held job, the
 * child cancellation, the launched transform), foundation's text-input session, and the debug indication's
 * interaction counts (press, hover and focus events, counters, the node it invalidates).
 */

/** A flow collector under the name MultiStepTask gives it: run takes each value. */
fun interface EventConsumer<T> {
    suspend fun run(event: T)
}

/** Ref.ObjectRef's element as transformLatest keeps the previous job in it. */
var Holder.job: Any?
    get() = value
    set(job) {
        value = job
    }

/** kotlinx's ChildCancelledException: cancels the previous transform. */
class FlowChildCancellation(message: String) : CancellationException(message)

/** The launched transform of transformLatest: hands the transformed value to the collector. */
class TransformLatestBlock(
    private val transform: ClickAction,
    private val collector: EventConsumer<Any?>,
    private val value: Any?,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return suspend { collector.run(transform.invoke(value)) }
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }
}

/** A text field's state as its input session reads it. */
interface FieldState {
    val transformation: Any?
    fun currentValue(): Any?
}

/** A platform text-input session. */
interface InputSession {
    fun isActive(): Boolean
    fun update(value: Any?, transformation: Any?)
    fun dispose()
}

interface FieldController

interface LayoutInfo

/** Interactions the debug indication counts: press (start, end, done), hover (open, close), focus (begin, end). */
interface InputEvent

class EventStart : InputEvent

class EventEnd : InputEvent

class EventDone : InputEvent

class Open : InputEvent

class Close : InputEvent

class Begin : InputEvent

class End : InputEvent

class Counter {
    var count = 0
}

/** The indication node: whether it is pressed, hovered and focused. */
class Notifier {
    var hasFocus = false
    var hasSlots = false
    var hasRefs = false
    var invalidations = 0
}

object NodeUtils {
    /** invalidateDraw. */
    fun invalidate(node: Notifier) {
        node.invalidations++
    }
}
