package unnamed

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// Stand-ins for the library names of CoroutineStep's library labels (stdlib and kotlinx helpers, lifecycle's
// repeatOnLifecycle, Compose foundation/ui/material pieces, coil's network fetcher), under the names the file gives
// them. The Compose pieces are inert: nothing here lays out, draws or animates over time.

@Suppress("UNCHECKED_CAST")
private fun <T> call(c: Continuation<*>, block: suspend () -> T): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<T>)

/** Runs a compiled suspend lambda (a BinaryFunction taking its receiver and continuation) from suspend code. */
suspend fun BinaryFunction.runIn(receiver: Any?): Any? = suspendCoroutineUninterceptedOrReturn { invoke(receiver, it) }

/** A compiled suspend lambda written as a suspend body (the merged lambdas these labels hand on). */
abstract class SuspendBlock : BinaryFunction {
    abstract suspend fun run(receiver: Any?)

    override fun invoke(receiver: Any?, completion: Any?): Any? = call(completion as Continuation<*>) { run(receiver) }
}

/** kotlin.Unit as the state machines return it. */
object UnitResult {
    @JvmField val INSTANCE: Any = Unit
}

/** kotlin's internal Result.throwOnFailure. */
object ResultChecks {
    fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)
}

/** The stdlib's throw helpers. */
object Failures {
    fun unreachable(): Unit = throw IllegalStateException("This code is supposed to be unreachable.")

    fun illegalState(message: String): Unit = throw IllegalStateException(message)

    fun noBranchMatched(): Unit = throw NoWhenBranchMatchedException()
}

/** Compose's infinite-animation policy hook: with no policy provided there is nothing to tell. */
object GuardFailures {
    fun rejected() {}
}

object ContinuationUtils {
    @Suppress("UNCHECKED_CAST")
    fun intercepted(c: Continuation<*>): Continuation<Any?> = (c as Continuation<Any?>).intercepted()
}

object SharedUtils {
    fun isActive(scope: CoroutineScope): Boolean = scope.isActive

    fun coerceIn(value: Int, min: Int, max: Int): Int = value.coerceIn(min, max)

    /** The signed-in account's id as it changes, starting with the current one ([currentId]): TaskCoroutine's kinds. */
    @JvmStatic
    fun observeAccount(sessions: SessionManager, currentId: String?): kotlinx.coroutines.flow.Flow<String?> = observeAccount(sessions)

    /** Compose text's selection cuts (TaskCoroutine 23). */
    @JvmStatic
    fun selectedText(value: SelectionFieldValue): StyledText =
        StyledText(value.text.content.substring(RangeUtils.min(value.selection), RangeUtils.max(value.selection)))

    @JvmStatic
    fun textBeforeSelection(value: SelectionFieldValue, maxChars: Int): StyledText {
        val end = RangeUtils.min(value.selection)
        return StyledText(value.text.content.substring(maxOf(0, end - maxChars), end))
    }

    @JvmStatic
    fun textAfterSelection(value: SelectionFieldValue, maxChars: Int): StyledText {
        val start = RangeUtils.max(value.selection)
        return StyledText(value.text.content.substring(start, minOf(value.text.content.length, start + maxChars)))
    }
}

object ListHelpers {
    fun lastIndex(list: List<*>): Int = list.lastIndex
}

object IterableHelpers {
    fun collectionSizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}

/** kotlinx's CancellableContinuationImpl as a suspendCancellableCoroutine body uses it: it is resumed only by cancel. */
class SuspendedCall(mode: Int, private val delegate: Continuation<Any?>) {
    fun initCancellability() {}

    fun invokeOnCancellation(handler: (Throwable) -> Unit) {
        delegate.context[Job]?.invokeOnCompletion { cause ->
            if (cause != null) {
                handler(cause)
                delegate.resumeWith(Result.failure(cause))
            }
        }
    }

    fun getResult(): Any? = COROUTINE_SUSPENDED
}

// Label 0, 1, 13, 25: MutableInteractionSource, its press and release, and collectors of its interactions.
class EventEmitter {
    @JvmField val events = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    fun emit(event: Any?, c: Continuation<*>): Any? = call(c) { events.emit(event) }
}

class StartEvent

class EndEvent

class EventState

interface EventHost {
    val eventSource: EventEmitter
}

/** Collects interactions: kind 1 into its list. */
class EventCollector(@JvmField val target: Any?, @JvmField val state: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (kind == 1) (target as MutableList<Any?>).add(value)
    }
}

object SharedEventFlow {
    fun collect(events: Flow<Any?>, collector: FlowCollector<Any?>, c: Continuation<*>): Any? = call(c) { events.collect(collector) }
}

// Label 2: the foundation text input session.
class TextEditor {
    @JvmField var started = false

    fun start() {
        started = true
    }
}

class TextInputSession(@JvmField val editor: TextEditor) {
    @JvmField val current = AtomicReference<ActiveSession?>()
}

class ActiveSession(@JvmField val session: TextInputSession, @JvmField val editor: TextEditor)

class TextInputHost(@JvmField val session: TextInputSession)

interface InputSessionScope

// Label 3: compose-ui's popup layout, re-placed when its anchor moves.
open class PopupWindowView(context: Context, @JvmField val anchorView: View) : FrameLayout(context) {
    @JvmField val locationOnScreen = IntArray(2)

    open fun updatePosition() {}
}

/** The popup's per-frame callback. */
class FrameLambda(@JvmField val kind: Int) : (Long) -> Any? {
    override fun invoke(frameTimeNanos: Long): Any? = Unit
}

/** MonotonicFrameClock: a frame every 16 ms. */
class FrameClock {
    fun withFrameNanos(onFrame: (Long) -> Any?, c: Continuation<*>): Any? = call(c) {
        delay(16)
        onFrame(System.nanoTime())
    }
}

object FrameClocks {
    fun of(context: CoroutineContext): FrameClock = FrameClock()
}

// Label 6: the tooltip's focus (ActivationFlag) and its mutator lock (InputLock).
interface ActivationFlag {
    fun isSet(): Boolean
}

interface InputLock {
    fun acquire(priority: MutationPriority, c: Continuation<*>): Any?

    fun isHeld(): Boolean

    fun release()
}

// Label 7.
interface TargetNode

fun interface ActionSpec {
    suspend fun perform(target: TargetNode)
}

object SuspendOps {
    fun perform(target: TargetNode, action: ActionSpec, c: Continuation<*>): Any? = call(c) { action.perform(target) }
}

// Label 8: material's swipe-to-dismiss controller.
interface OffsetAnimator {
    val offset: Float

    fun animateBy(delta: Float, c: Continuation<*>): Any?
}

class VisibilityState {
    @JvmField val state = MutableStateFlow(true)
}

interface DismissController {
    val animator: OffsetAnimator
    val visibility: VisibilityState
}

// Labels 9, 10: foundation's text selection and bring-into-view.
fun interface OffsetMap {
    fun originalToTransformed(offset: Int): Int
}

class SelectionValue(@JvmField val selection: Long)

class LayoutText(@JvmField val content: String)

class LayoutInput(@JvmField val text: LayoutText)

interface TextLayout {
    val layoutInput: LayoutInput

    fun boundingBox(offset: Int): Any?
}

class LayoutProxy(@JvmField val value: TextLayout)

interface SelectionFieldState {
    fun layoutResult(): LayoutProxy?
}

interface SelectionController {
    val offsetMapping: OffsetMap
    val fieldState: SelectionFieldState?

    fun currentValue(): SelectionValue
}

fun interface ViewRequester {
    fun bringIntoView(bounds: Any?, c: Continuation<*>): Any?
}

// Labels 10, 14: pointer input scopes and gesture detectors (inert: no pointer events reach them here).
interface PointerScope

class GestureObserver(@JvmField val controller: SelectionController, @JvmField val kind: Int)

class GestureBlock(@JvmField val handler: TapHandler, completion: Continuation<*>?, @JvmField val kind: Int)

object GestureDetection {
    fun detect(scope: PointerScope, observer: GestureObserver, c: Continuation<*>): Any? = Unit
}

object GestureScopes {
    fun forEachGesture(scope: PointerScope, block: GestureBlock, c: Continuation<*>): Any? = Unit
}

// Labels 12, 19: flows forwarded to a producer scope or a consumer.
typealias DataFlow = Flow<Any?>
typealias SendScope = ProducerScope<Any?>

class ForwardingCollector(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector<Any?> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        if (target is ProducerScope<*>) (target as ProducerScope<Any?>).send(value) else (target as StateConsumer).emit(value)
    }
}

// Label 15: a callback registered until the flow's collector is cancelled (callbackFlow's awaitClose).
fun interface ListenerCallback {
    fun onMessage(message: Any?)
}

interface MessageSource {
    fun register(callback: ListenerCallback)

    fun unregister(callback: ListenerCallback)
}

object Listeners {
    fun listen(source: MessageSource, callback: ListenerCallback, c: Continuation<*>): Any? = call(c) {
        source.register(callback)
        try {
            awaitCancellation()
        } finally {
            source.unregister(callback)
        }
    }
}

// Labels 16, 18: lifecycle's repeatOnLifecycle; this runs the block once when the owner is at least at the stage.
typealias LifecycleHost = il1
typealias LifecycleStage = LifecycleState

object LifecycleRunner {
    fun repeatOnLifecycle(owner: LifecycleHost, stage: LifecycleStage, block: BinaryFunction, c: Continuation<*>): Any? = call(c) {
        if (owner.i().h >= stage) coroutineScope { block.runIn(this) }
        Unit
    }
}

fun interface StartedListener {
    suspend fun onStarted()
}

class StartedBlock(@JvmField val listener: StartedListener, completion: Continuation<*>?, @JvmField val kind: Int) : SuspendBlock() {
    override suspend fun run(receiver: Any?) = listener.onStarted()
}

// Label 17: a lazy list's state.
interface FeedListState {
    fun scrollToItem(index: Int, c: Continuation<*>): Any?
}

// Label 20: coil's network fetcher reading a response body.
class ResponseHeaders(@JvmField val values: Map<String, String>) {
    fun contentType(): String? = values["Content-Type"]
}

class FetchResponse(@JvmField val body: Any?, @JvmField val headers: ResponseHeaders)

/** DataSource and SourceFetchResult under label 20's names: the first commit's n90 and SourceFetchResult. */
typealias DataOrigin = n90

typealias FetchedImage = SourceFetchResult

abstract class HttpFetcher(@JvmField val url: String) {
    abstract fun readBody(body: Any, c: Continuation<*>): Any?

    companion object {
        /** The Content-Type without its parameters; a missing or text/plain one is guessed from the url's extension. */
        @JvmStatic
        fun resolveMimeType(url: String, contentType: String?): String? {
            if (contentType == null || contentType.startsWith("text/plain")) {
                val guessed = android.webkit.MimeTypeMap.getSingleton().getMimeTypeFromExtension(url.substringAfterLast('.', "").lowercase())
                if (guessed != null) return guessed
            }
            return contentType?.substringBefore(';')
        }
    }
}

// Labels 21, 26: foundation's scrollable nodes.
interface ScrollTarget {
    fun scroll(priority: MutationPriority, block: BinaryFunction, c: Continuation<*>): Any?
}

interface ScrollNode {
    val state: ScrollTarget
}

class ScrollRequest(@JvmField val delta: Long, @JvmField val reversed: Boolean)

interface ScrollingNode {
    val scrollLogic: ScrollLogic
}

/** Compose's packed Offset (two floats in a Long). */
object Offsets {
    fun scale(factor: Float, offset: Long): Long {
        val x = java.lang.Float.intBitsToFloat((offset ushr 32).toInt()) * factor
        val y = java.lang.Float.intBitsToFloat(offset.toInt()) * factor
        return (java.lang.Float.floatToRawIntBits(x).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(y).toLong() and 0xffffffffL)
    }
}

// Label 22: launch a helper job for the length of an await.
typealias BackgroundJob = Job

interface Awaitable {
    fun await(c: Continuation<*>): Any?
}

/** The launched helper's body (a merged lambda of the library); nothing here gives it work. */
class LaunchedBlock(@JvmField val kind: Int, completion: Continuation<*>?) : SuspendBlock() {
    override suspend fun run(receiver: Any?) {}
}

object Launches {
    fun launch(scope: CoroutineScope, context: CoroutineContext?, block: BinaryFunction, mask: Int): Job = scope.launch { block.runIn(this) }
}

// Label 28: an Animatable snapped to its target (no frames pass here).
class AnimatedValue {
    @JvmField var value = 0f

    companion object {
        @JvmStatic
        fun animateTo(animatable: AnimatedValue, target: Float, spec: MotionSpec?, c: Continuation<*>, mask: Int): Any? {
            animatable.value = target
            return Unit
        }
    }
}

interface AnimationHolder {
    val animatable: Any?
}
