package unnamed

// Stand-ins for the library pieces that TaskCoroutine's merged bodies name (kotlinx flow operators and scopes,
// Compose animation, frame clock and text-selection internals), under the names the code gives them. Flows and
// scopes hand on to kotlinx.coroutines; animations run straight to their end; nothing in the build implements the
// Compose receivers.

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Suppress("UNCHECKED_CAST")
private fun <T> runSuspend(continuation: Continuation<*>, block: suspend () -> T): Any? =
    block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)

/** kotlinx's map operator: each value of [source] through [selector]. */
class SelectorFlow(selector: Function1<Any?, Any?>, source: Flow<Any?>, context: CoroutineContext?) :
    Flow<Any?> by source.map({ selector.invoke(it) })

/** A kotlinx operator on [upstream] (merged lambda; kind 8: debounce of 300 ms). */
@OptIn(FlowPreview::class)
class MappedFlow(upstream: Flow<Any?>, kind: Byte) : Flow<Any?> by upstream.debounce(300L)

/** A kotlinx operator on [upstream] (merged lambda; kind 13: distinctUntilChanged). */
class ChainedFlow(upstream: Flow<Any?>, kind: Byte) : Flow<Any?> by upstream.distinctUntilChanged()

/** kotlinx's coroutineScope, with a compiled suspend block (scope, then continuation). */
object ScopeUtils {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun coroutineScope(block: Function2<Any?, Any?, Any?>, continuation: Continuation<*>): Any? =
        runSuspend(continuation) { coroutineScope(block as suspend CoroutineScope.() -> Any?) }
}

/** Job.join of a job that may be null. */
object Awaiter {
    @JvmStatic
    fun await(job: PendingJob?, cause: Any?, continuation: Continuation<*>): Any? = runSuspend(continuation) { job?.join() }
}

typealias PendingJob = Job

/** The sheet state's moves (DataRefresher) under TaskCoroutine's names, called as compiled suspend functions. */
typealias Synchronizer = DataRefresher
typealias ContentLoader = DataRefresher
typealias Refresher = DataRefresher

fun DataRefresher.sync(continuation: Continuation<*>): Any? = runSuspend(continuation) { sync() }

fun DataRefresher.load(continuation: Continuation<*>): Any? = runSuspend(continuation) { load() }

fun DataRefresher.refresh(continuation: Continuation<*>): Any? = runSuspend(continuation) { refresh() }

/** The receiver of TaskCoroutine's last kind: one update, as a compiled suspend function. */
fun interface Updater { fun update(continuation: Continuation<*>): Any? }

/** A scoped block of the merged lambdas (kind 22 runs [source]; kind 1 runs the task runner's work). */
class ScopeBlock(private val source: Function2<Any?, Any?, Any?>?, completion: Continuation<*>?, private val kind: Byte) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = source?.invoke(scope, completion) ?: Unit
}

class ScopeTask(private val runner: TaskRunner, completion: Continuation<*>?, private val kind: Byte) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? = runner.rune.invoke(scope as CoroutineScope, completion as Continuation<Unit>)
}

// Compose animation: a target animated by a transition, animatables and the frame clock.
interface TransitionTarget

/** A tween spec (duration, delay, $default mask, easing): inert, as ChipRow's transition specs are. */
fun TransitionSpec(duration: Int, delay: Int, mask: Int, easing: Any?): TransitionSpec = TransitionSpec(null, null, 0)

object Transitions {
    @JvmStatic
    fun animate(target: TransitionTarget?, enter: TransitionSpec, exit: TransitionSpec) {}
}

class AnimationValue(@JvmField var value: Float)

interface OffsetModel { val offset: Any? }

interface PanelModel { val animator: Animator? }

class Animator(@JvmField var value: Float) {
    companion object {
        @JvmStatic
        fun animateTo(animator: Animator?, target: Float, spec: Any?, continuation: Continuation<*>, mask: Int): Any? {
            animator?.value = target
            return Unit
        }
    }
}

object SpecUtils {
    @JvmStatic
    fun spring(dampingRatio: Float, stiffness: Float, visibilityThreshold: Float, mask: Int): Any? = SpringConfig(dampingRatio, stiffness, visibilityThreshold)
}

object AnimationUtils {
    @JvmStatic
    fun animateTo(value: AnimationValue?, target: Float, spec: Any?, sequential: Boolean, block: Any?, continuation: Continuation<*>, mask: Int): Any? {
        value?.value = target
        return Unit
    }
}

class FrameCallback(@JvmField val kind: Byte) : (Long) -> Unit {
    override fun invoke(frameTimeNanos: Long) {}
}

object ClockUtils {
    @JvmStatic
    fun frameClock(context: CoroutineContext): FrameClock = FrameClock()
}

/** A store whose state flow a collector watches for changes. */
interface ObservedStore { val flow: StateFlow<Any?> }

interface StateObserver { val store: ObservedStore }

typealias ValueBox = Holder

/** Keeps the last value seen, replacing it when the store's value changes. */
class ChangeCollector(private val last: ValueBox, private val owner: StateObserver) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value != last.value) last.value = value
    }
}

// Compose text: cutting a field's selection.
class StyledText(@JvmField val content: String)

class StyledTextBuilder(first: StyledText) {
    private val text = StringBuilder(first.content)
    fun append(more: StyledText) { text.append(more.content) }
    fun build() = StyledText(text.toString())
}

/** A field's value: its text and its selection (start and end packed in a long). */
class SelectionFieldValue(@JvmField val text: StyledText, @JvmField val selection: Long)

object Ranges {
    @JvmStatic
    fun pack(start: Int, end: Int): Long = (start.toLong() shl 32) or (end.toLong() and 0xffffffffL)
}

object RangeUtils {
    @JvmStatic
    fun start(range: Long): Int = (range shr 32).toInt()
    @JvmStatic
    fun end(range: Long): Int = range.toInt()
    @JvmStatic
    fun isCollapsed(range: Long): Boolean = start(range) == end(range)
    @JvmStatic
    fun min(range: Long): Int = minOf(start(range), end(range))
    @JvmStatic
    fun max(range: Long): Int = maxOf(start(range), end(range))
}

interface MaskingTransformation

enum class HandleState { None, Selection, Cursor }

class EditHistory { @JvmField var forceSnapshot = false }

interface PlatformClipboard { fun setEntry(entry: Any?) }

object ClipUtils {
    @JvmStatic
    fun toEntry(text: StyledText): Any? = text.content
}

interface TextSelectionController {
    fun currentValue(): SelectionFieldValue
    fun isEditable(): Boolean
    val transformation: Any?
    val onValueChange: (Any?) -> Unit
    fun setHandleState(state: HandleState)
    val history: EditHistory
    val clipboard: Any?

    companion object {
        @JvmStatic
        fun createValue(text: StyledText, selection: Long) = SelectionFieldValue(text, selection)
    }
}
