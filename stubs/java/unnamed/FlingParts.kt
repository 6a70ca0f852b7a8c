package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope

/*
 * Stand-ins for compose-foundation's fling, snap, nested-scroll and semantics-scroll pieces and animation-core's
 * Animatable run, under the names the code gives them. The scroll and sheet states are interfaces nothing here
 * creates; the animation pieces run an animation straight to its end (the stand-in has no frame clock).
 */

typealias CoroutineContinuation = Continuation<Any?>

typealias CoroutineFrame = Continuation<Any?>

typealias DragPriority = MutationPriority

object CoroutineSingleton {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}

/** kotlin's internal Result helpers. */
object Results {
    @JvmStatic
    fun throwIfFailure(result: Any?) = ResultUtils.throwOnFailure(result)

    /** An image that no encoding brought under the upload limit. */
    @JvmField
    val FAILURE: Any = ApiResult.Failure(ErrorCode.Validation)
}

/** ScrollScope and its fling owner (FlingBehavior.performFling). */
interface dz2 : ScrollingScope

interface vz2 : dz2

interface AnimationEntry {
    suspend fun animate(receiver: vz2, f: Float): Any?
}

/** The snap behaviour's decay spec holder (a = the friction multiplier). */
class t90(@JvmField val a: Any?)

/** The snap animation spec. */
interface u93

/** MotionDurationScale, a coroutine context element. */
interface ne0 : CoroutineContext.Element {
    val scaleFactor: Float

    override val key: CoroutineContext.Key<*>
        get() = Key

    companion object Key : CoroutineContext.Key<ne0>
}

object mz2 {
    @JvmField
    val b: ne0 = object : ne0 {
        override val scaleFactor = 1f
    }
}

/** AnimationVector1D. */
class ig(@JvmField var a: Float)

/** An animation state: its value and velocity; a() reads the value. */
class AnimState(val value: Float, val velocity: Float) {
    fun a(): Any = value
}

/** AnimationResult: what was left of the offset, and the state it ended in. */
class eg(@JvmField val a: Float, @JvmField val b: AnimState)

object lb1 {
    fun e(value: Float, velocity: Float, mask: Int): Any = AnimState(value, velocity)
}

/** The exponential decay's target: how far a fling at a velocity travels from a value. */
class DecayAnimation(private val friction: Any?, private val flags: Int) {
    fun A(initial: ig, velocity: ig): Any = ig(initial.a - velocity.a / (-4.2f * ((friction as? Float) ?: 1f)))
}

/** The fling's progress report. */
class v73(private val onUpdate: (Float) -> Unit) {
    fun invoke(remaining: Float) = onUpdate(remaining)
}

/** An approach to a snap target: scrolls the offset and reports what is left. */
interface FlingApproach {
    fun c(scope: dz2, offset: Float, velocity: Float, callback: v73): Any?
}

private fun approach(scope: dz2, offset: Float, velocity: Float, callback: v73): eg {
    val left = offset - scope.scrollBy(offset)
    callback.invoke(left)
    return eg(left, AnimState(offset - left, velocity))
}

/** The decay approach: the fling travels far enough by itself. */
class DecayFling(private val decay: t90, private val flags: Int) : FlingApproach {
    override fun c(scope: dz2, offset: Float, velocity: Float, callback: v73): Any? = approach(scope, offset, velocity, callback)
}

/** The spec approach: animates to the target with the snap spec. */
class ho(private val spec: u93, private val flags: Int) : FlingApproach {
    override fun c(scope: dz2, offset: Float, velocity: Float, callback: v73): Any? = approach(scope, offset, velocity, callback)
}

/** The snap fling's block: approaches the target from the velocity and returns the result. */
class AnimationBlock(
    private val runner: AnimationRunner,
    private val velocity: Float,
    private val onUpdate: (Float) -> Unit,
    private val receiver: dz2,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        eg(0f, runner.animateToTarget(receiver, velocity, velocity, v73(onUpdate)) as? AnimState ?: AnimState(0f, velocity))
}

/** A sheet's anchored-draggable state as its settle reads it. */
interface SheetAnchoredState {
    val currentValue: MutableStateCell<Any?>
    fun computeTarget(offset: Float, velocity: Float, current: Any?): Any?
    fun requireOffset(): Float
    fun confirmValueChange(value: Any?): Any?
    fun anchoredDrag(target: Any?, priority: DragPriority, block: SettleAnimation, completion: Continuation<*>): Any?
}

interface AnchoredSheetState {
    val dragState: SheetAnchoredState
}

/** The settle's drag block: animates the state with the fling velocity. */
class SettleAnimation(val state: SheetAnchoredState, val velocity: Float, completion: Continuation<*>?)

/** A node with scroll semantics: its semantics node holds the scroll action. */
interface ScrollSemanticsScope {
    val node: SemanticsNode
}

val SemanticsNode.config: SemanticsConfig
    get() = d

val SemanticsConfig.values: PropertyMap
    get() = properties

fun SemanticsConfig.get(key: SemanticsKey): Any? = properties.get(key)

/** SemanticsActions' keys under the name the scroll action reads them by. */
object SemanticsActionKeys {
    @JvmField
    val scrollByOffset: SemanticsKey = SemanticsActions.e
}

object SemanticsPropertyKeys {
    @JvmField
    val verticalScrollRange = SemanticsKey("VerticalScrollAxisRange", false)
}

/** ScrollAxisRange under the name the scroll action gives it. */
typealias ScrollRange = ScrollAxisRange

/** Velocity, packed; minus subtracts packed velocities. */
class PackedVelocity(val packed: Long) {
    companion object {
        @JvmStatic
        fun minus(first: Long, second: Long): Long {
            val x = Float.fromBits((first ushr 32).toInt()) - Float.fromBits((second ushr 32).toInt())
            val y = Float.fromBits(first.toInt()) - Float.fromBits(second.toInt())
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}

/** NestedScrollConnection's post-scroll and post-fling. */
interface NestedScrollFlingHandler {
    fun postFlingDelta(source: Int, consumed: Long, available: Long): Long
    fun postFling(consumed: Long, available: Long, continuation: CoroutineContinuation?): Any?
}

/** ScrollingLogic as the nested-scroll connection drives it. */
interface ScrollingStateView {
    fun isScrollInProgress(): Boolean
    fun dispatchRawDelta(delta: Float): Float
}

interface ScrollLogic {
    val scrollState: ScrollingStateView
    val isFlinging: Boolean
    fun toOffset(delta: Float): Long
    fun applyDirection(delta: Float): Float
    fun toAxisDelta(offset: Long): Float
    fun flingBy(available: Long, completion: Continuation<*>): Any?

    fun scrollByOffset(offset: Long, isFling: Boolean, completion: Continuation<*>): Any?
}

/** The frame of FlingScrollConnection.postFling: keeps the label, the result and the available velocity. */
class PostFlingContinuation(private val owner: FlingScrollConnection, completion: CoroutineFrame) : ContinuationBase(0, completion) {
    var label = 0
    var result: Any? = null
    var available = 0L

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return owner.postFling(0L, available, this as CoroutineContinuation)
    }
}

/** AnimationVector. */
class ValueVector(@JvmField val values: FloatArray)

/** TwoWayConverter: toVector turns a value into its vector. */
class VectorConverter(val toVector: (Any?) -> Any?, val fromVector: (Any?) -> Any?)

/** Animatable's internal state. */
class AnimatableState(val converter: VectorConverter) {
    val valueState = MutableStateCell<Any?>(null)
    var velocity: ValueVector? = null
    var lastFrameTime = Long.MIN_VALUE
    var running = false
}

/** Animatable, as its runAnimation body reads it. */
class SessionManagerState(val converter: VectorConverter, val state: AnimatableState) {
    val targetState = MutableStateCell<Any?>(null)
    val runningState = MutableStateCell<Any?>(false)

    fun close() {
        state.running = false
        runningState.value = false
    }
}

/** An animation toward a target value. */
interface TargetAnimation {
    val target: Any?
}

/** A running animation's state (AnimationState copied from the Animatable). */
class AnimationRun(
    val converter: VectorConverter,
    var value: Any?,
    var velocity: ValueVector?,
    var lastFrameTime: Long,
    var finishedTime: Long,
    var running: Boolean,
)

/** The per-frame block: copies the run's value into the Animatable. */
class ResourceCollectorCallback(
    private val owner: SessionManagerState,
    private val run: AnimationRun,
    private val boundReached: BoolHolder,
    private val kind: Byte,
) : (AnimationRun) -> Unit {
    override fun invoke(frame: AnimationRun) {
        owner.state.valueState.value = frame.value
        owner.state.velocity = frame.velocity
    }
}

/** animate(state, animation, startTime, block): runs the animation to its target in one frame. */
object AnimationLoop {
    fun fetch(run: AnimationRun, animation: TargetAnimation, startTime: Long, block: (AnimationRun) -> Unit, completion: Continuation<*>): Any? {
        run.value = animation.target
        run.running = false
        block(run)
        return Unit
    }
}

enum class DataState { BoundReached, Finished }

/** AnimationResult of an Animatable run. */
class TaggedPair(val first: Any?, val second: Any?, val kind: Byte)
