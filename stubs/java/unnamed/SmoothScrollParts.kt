package unnamed

/*
 * Stand-ins for Compose foundation's smooth scroll pieces that SmoothScrollContinuation.kt calls, under clear names
 * where its shrunk names stand for other things in the build: the animation state with its copy and animate, the stop
 * gate, the scroller (an interface nothing here implements), the step and frame callbacks and the easing. Inert:
 * an animation runs straight to its end (no frame clock).
 */

/** AnimationState<Float>: its value, copy(value) and animateTo(end). */
class ScrollAnimationState(@JvmField val state: FloatHolder) {
    companion object {
        @JvmStatic fun copyWithDefaults(from: ScrollAnimationState, value: Float) = ScrollAnimationState(FloatHolder().also { it.value = value })

        @JvmStatic fun animate(animation: ScrollAnimationState, endValue: Float, spec: TweenConfig, sequential: Boolean, onFrame: ScrollFrameAction) {
            animation.state.value = endValue
        }
    }
}

/** Whether the smooth scroll is stopped. */
class ScrollGate(@JvmField val stopped: Boolean)

/** The smooth scroll's scroller: scrolls by a step and waits for the next one (true to go on). */
interface SmoothScroller {
    suspend fun scrollBy(scope: CoroutineScope2, step: Float)

    suspend fun waitForNextStep(gate: MutableStateCell<Any?>, target: FloatHolder, config: ScrollConfig, animatedValue: MutableStateCell<Any?>, delayMillis: Long): Boolean
}

/** The merged lambda run when a step's animation ends. */
class ScrollStepCallback(val scroller: SmoothScroller, val gate: MutableStateCell<Any?>, val target: FloatHolder, val config: ScrollConfig, val next: BoolHolder, val kind: Byte)

/** The merged lambda run on each animation frame. */
class ScrollFrameAction(val lastValue: FloatHolder, val scroller: SmoothScroller, val scope: CoroutineScope2, val onFinished: ScrollStepCallback, val kind: Byte)

/** The smooth scroll's easing. */
object Easings {
    @JvmField val scroll: EasingCurve = EasingCurves.LINEAR
}
