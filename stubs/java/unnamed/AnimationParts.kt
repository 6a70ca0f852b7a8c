package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import kotlin.coroutines.Continuation

/*
 * Stand-ins for compose-foundation and material3 animation, drag and press pieces under the names the code gives
 * them: anchored-drag states, the list and pager helpers that animate a scroll, the animation scopes (interfaces
 * nothing here creates), and the small holders and callbacks the animations write through, which do their work.
 */

/** kotlin's Ref.FloatRef under the name the animations use. */
class FloatHolder {
    var value: Float = 0f
}

/** A snapshot MutableFloatState. */
class FloatCell(var floatValue: Float)

/** The drag scope of an anchored-draggable state: dragTo moves the offset. */
interface DragScope {
    fun dragTo(newOffset: Float, lastKnownVelocity: Float)
}

/** DraggableAnchors: the position of an anchor value, NaN when it has none. */
interface DragAnchors {
    fun positionOf(value: Any?): Float
}

class AnimationConfig(val animationSpec: AnimationSpec<Float>)

class AnimationConfigRef(var current: AnimationConfig)

/** AnchoredDraggableState as its animateTo reads it. */
interface DraggableAnchorsState {
    val offset: FloatCell
    val animationConfig: AnimationConfigRef
}

/** The animate callback of animateTo: each frame drags to the value and remembers it. */
class SubscribeTarget(private val scope: DragScope, private val holder: FloatHolder, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scope.dragTo(value, velocity)
        holder.value = value
    }
}

/** A list's or pager's layout state in a scroll: the target that an animated scroll records. */
class IndexTarget {
    var index: Int = -1

    fun update(index: Int) {
        this.index = index
    }
}

/** LazyLayoutScrollScope: the scroll scope bound to a layout state, measuring distances in average item sizes. */
class HolderBinder(private val scope: ScrollingScope, private val ruler: HolderRuler, private val kind: Int) {
    fun lastVisibleIndex(): Int = ruler.lastVisibleIndex

    fun snapToIndex(index: Int) = ruler.snapToItem(index)

    fun distanceTo(index: Int): Float = (index - ruler.currentIndex) * ruler.averageItemSize - ruler.firstItemOffset

    fun scrollBy(delta: Float): Float = scope.scrollBy(delta)
}

/** The animate callback of animateScrollToItem: scrolls by each frame's step and counts what was used. */
class ScrollProgress(private val consumed: FloatHolder, private val binder: HolderBinder, private val kind: Int) : (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        consumed.value += binder.scrollBy(value - consumed.value)
    }
}

/** TooltipState's moves as the tooltip's launch lambdas call them: c shows with a priority, a dismisses. */
interface jl3 {
    fun c(priority: iy1, completion: Continuation<*>): Any?
    fun a()
}

typealias iy1 = MutationPriority

/** kotlin's SuspendLambda as the decompiled lambdas extend it. */
typealias AnimationVariables = ContinuationBase

/** kotlin's internal Result.throwOnFailure. */
fun throwOnFailure(result: Any?) = ResultUtils.throwOnFailure(result)

/** A press that the pointer tracking mirrors. */
interface PressState {
    fun setPressed(pressed: Boolean)
}

/** Waits until every pointer of an event on [pass] is up. */
suspend fun AwaitPointerEventScope.awaitRelease(pass: PointerEventPass) {
    while (!isReleased(awaitPointerEvent(pass))) {
    }
}

fun isReleased(event: PointerEvent): Boolean = event.changes.all { !it.pressed }

/** A scroll-to-item's owner: the animator that runs a scroll, its orientation and direction. */
interface AnimatedFloat {
    val animator: ScrollAnimator
    val orientation: Orientation
    fun adjust(value: Float): Float
}

interface ScrollAnimator {
    fun animate(callback: ScrollCallback, distance: Float, completion: Continuation<*>): Any?
}

/** The scroll scope that an animated scroll scrolls through. */
interface ScrollState : ScrollingScope

class ScrollCallback(val owner: AnimatedFloat, val scrollState: ScrollState?)

/** A packed Offset holder that the bring-into-view animation writes its consumed amount into. */
class TargetHolder(var value: Long)

/** The slider's value job: moves [owner] from [input] to [extra] on [transition]. */
interface c13 {
    suspend fun moveTo(input: Any?, extra: Any?, transition: dm3, factor: Float)
}

class SliderValueJob(
    private val input: Any?,
    private val extra: Any?,
    private val owner: c13,
    private val transition: dm3,
    private val factor: Float,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) = owner.moveTo(input, extra, transition, factor)
}
