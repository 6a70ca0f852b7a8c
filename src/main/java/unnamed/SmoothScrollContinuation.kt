/*
 * Scrolls toward target.value in steps. While the gate is not stopped and the gap is at least
 * threshold, it scrolls one threshold-sized step, records the step in animatedValue and starts a
 * tween whose length grows with the remaining gap. Otherwise it scrolls the whole gap at once. The
 * loop clears the shared flag on each pass and runs again only if waitForNextStep sets it;
 * ScrollStepCallback also receives this flag.
 */
package unnamed

suspend fun smoothScroll(scope: CoroutineScope2, target: FloatHolder, animatedValue: MutableStateCell<Any?>, gate: MutableStateCell<Any?>, threshold: Float, scroller: SmoothScroller, stepSize: Float, config: ScrollConfig) {
    val outerFlag = BoolHolder()
    outerFlag.value = true
    // innerFlag is the same object as outerFlag, so whatever sets it decides whether the loop runs
    // again.
    val innerFlag = outerFlag
    while (outerFlag.value) {
        outerFlag.value = false
        var updated = (animatedValue.value as ScrollAnimationState)
        val currentValue = updated.state.value
        val distance = target.value - currentValue
        val stopped = (gate.value as ScrollGate).stopped
        if (!stopped) {
            val abs = Math.abs(distance)
            if (!(abs < threshold)) {
                // The step has the sign of the distance and the size of threshold; for example, a
                // distance of -30 with a threshold of 10 gives a step of -10.
                val step = Math.signum(distance) * threshold
                scroller.scrollBy(scope, step)
                updated = (animatedValue.value as ScrollAnimationState)
                // animatedValue is read again after scrollBy so the step is added to its latest
                // state.
                updated = ScrollAnimationState.copyWithDefaults(updated, updated.state.value + step)
                animatedValue.value = updated
                val roundToInt = MathUtils.roundToInt(Math.abs(target.value - updated.state.value) / stepSize)
                // The remaining gap divided by stepSize is rounded and capped at 100; for example,
                // a gap of 450 with a stepSize of 3 gives 150, which is capped to 100.
                val limited = if (roundToInt > 100) 100 else roundToInt
                val animation = (animatedValue.value as ScrollAnimationState)
                val endValue = target.value
                val onFinished = ScrollStepCallback(scroller, gate, target, config, innerFlag, 3.toByte())
                val lastValue = FloatHolder()
                lastValue.value = animation.state.value
                val spec = ChipRow.createTweenSpec(limited, 2, Easings.scroll)
                val onFrame = ScrollFrameAction(lastValue, scroller, scope, onFinished, 6.toByte())
                ScrollAnimationState.animate(animation, endValue, spec, true, onFrame)
                if (!innerFlag.value) {
                    // The wait is 50 minus the tween count, so longer tweens leave a shorter wait.
                    val next = scroller.waitForNextStep(gate, target, config, animatedValue, 50L - limited)
                    innerFlag.value = next
                }
                continue
            }
        }
        // Once the gap is below threshold or the gate is stopped, the whole remaining distance is
        // scrolled in one call.
        scroller.scrollBy(scope, distance)
        val next = scroller.waitForNextStep(gate, target, config, animatedValue, 50L)
        innerFlag.value = next
    }
}
