/*
 * Passes leftover nested-scroll deltas and fling velocity to a ScrollLogic while enabled is true.
 * postFlingDelta pushes the available offset through the logic's axis and direction conversions
 * into its scroll state. postFling runs flingBy as a resumable coroutine whose frame keeps the
 * available velocity across the suspension.
 */
package unnamed

class FlingScrollConnection(val controller: ScrollLogic, var enabled: Boolean) : NestedScrollFlingHandler {

    /**
     * Returns 0 when disabled or while a scroll is in progress. Otherwise it returns the delta
     * that dispatchRawDelta reports, converted back through applyDirection and toOffset.
     */
    override fun postFlingDelta(source: Int, consumed: Long, available: Long): Long {
        if (this.enabled) {
            val logic = this.controller
            if (!logic.scrollState.isScrollInProgress()) {
                return logic.toOffset(logic.applyDirection(logic.scrollState.dispatchRawDelta(logic.applyDirection(logic.toAxisDelta(available)))))
            }
        }
        return 0L
    }

    // Returns the part of the available velocity that this fling consumed
    override fun postFling(consumed: Long, available: Long, continuation: CoroutineContinuation?): Any? {
        var frame: PostFlingContinuation
        prepared@ do {
            // A frame whose label carries the Int.MIN_VALUE flag is a resume, so the flag is
            // cleared and the frame reused. Any other continuation is wrapped in a new frame.
            if (continuation is PostFlingContinuation) {
                frame = continuation
                val label = frame.label
                if ((label and Int.MIN_VALUE) != 0) {
                    frame.label = label - Int.MIN_VALUE
                    break@prepared
                }
            }
            frame = PostFlingContinuation(this, continuation as CoroutineFrame)
        } while (false)
        var result = frame.result
        val label = frame.label
        var remaining = available
        var velocity: Long
        if (label != 0) {
            if (label != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            remaining = frame.available
            Results.throwIfFailure(result)
            velocity = (result as PackedVelocity).packed
            velocity = PackedVelocity.minus(remaining, velocity)
        } else {
            Results.throwIfFailure(result)
            val enabled = this.enabled
            velocity = 0L
            // When disabled, the result is zero. While a fling is already running, no fling starts
            // and the result is minus of available and zero. Otherwise available is stored in the
            // frame, so the label-1 resume can still subtract the flingBy result from it.
            if (enabled) {
                val logic = this.controller
                if (!logic.isFlinging) {
                    frame.available = remaining
                    frame.label = 1
                    result = logic.flingBy(remaining, frame)
                    val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
                    if (result === suspended) {
                        return suspended
                    }
                    velocity = (result as PackedVelocity).packed
                }
                velocity = PackedVelocity.minus(remaining, velocity)
            }
        }
        return PackedVelocity(velocity)
    }
}
