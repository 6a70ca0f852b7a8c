/*
 * Scrolls an AnimatedFloat by one axis of a packed start offset and writes the amount the
 * animation consumed back into a TargetHolder. invoke casts its first argument to ScrollState,
 * builds a fresh copy through create and runs invokeSuspend on that copy. On the first pass,
 * invokeSuspend picks the x or y part of startValue by the owner's orientation, adjusts it and
 * hands it to the animator. The fields saved just before that call let a later resume carry on.
 * Once the animator returns, the adjusted result is packed into targetState on the same axis.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class AnimatedOffsetUpdater(
    val owner: AnimatedFloat,
    val targetState: TargetHolder,
    val startValue: Long,
    continuation: Continuation<*>?,
) : ContinuationBase(2, continuation),
    Function2<Any?, Any?, Any?> {
    /**
     * These fields carry the locals across a suspension of the animator; value holds the
     * ScrollState argument until the first pass and the owner after it.
     */
    var animation: AnimatedFloat? = null
    var holder: TargetHolder? = null
    var target: Long = 0
    var started: Boolean = false
    var value: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scrollState = p1 as ScrollState
        return (create(p2 as Continuation<*>, scrollState) as AnimatedOffsetUpdater).invokeSuspend(
            Unit
        )
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        val holder = targetState
        val start = startValue
        val updater = AnimatedOffsetUpdater(owner, holder, start, continuation)
        // The ScrollState argument waits here until invokeSuspend reads it on its first pass.
        updater.value = value
        return updater
    }

    override fun invokeSuspend(result: Any?): Any? {
        val started = this.started
        val horizontal = Orientation.Horizontal
        var outcome: Any? = result
        val target: Long
        val holder: TargetHolder
        val animation: AnimatedFloat
        val current: AnimatedFloat
        // started is true only when this object is resumed after animate suspended, so this branch
        // restores the saved locals and rethrows a failed result.
        if (started) {
            if (!started) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            target = this.target
            holder = this.holder!!
            animation = this.animation!!
            current = this.value as AnimatedFloat
            ResultUtils.throwOnFailure(result)
        } else {
            ResultUtils.throwOnFailure(result)
            val scrollState = this.value as ScrollState?
            animation = owner
            val callback = ScrollCallback(animation, scrollState)
            val animator = animation.animator
            holder = targetState
            // The packed value is read before animating, and the final pack builds on it, not on
            // anything written to holder in between.
            target = holder.value
            val orientation = animation.orientation
            val start = startValue
            // Horizontal orientation takes SizeUtils.toFloat(start) and vertical takes
            // toFloatY(start); the chosen component passes through adjust before it becomes the
            // animation distance.
            val distance = animation.adjust(
                if (orientation == horizontal) SizeUtils.toFloat(start) else SizeUtils.toFloatY(start)
            )
            this.value = animation
            this.animation = animation
            this.holder = holder
            this.target = target
            // This is set before animate so that, if animate suspends, the resume takes the
            // restore branch.
            this.started = true
            outcome = animator.animate(callback, distance, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
            current = animation
        }
        // outcome is the animator's numeric result, from either the direct return or the resume,
        // and it goes through adjust again before packing.
        val consumed: Float = current.adjust((outcome as Number).toFloat())
        // The consumed amount goes into the component that matches the orientation, and the other
        // component is 0; the last argument to pack is 2 for horizontal and 1 for vertical.
        holder.value = if (animation.orientation == horizontal) {
            SizeUtils.pack(target, consumed, 0.0f, 2)
        } else {
            SizeUtils.pack(target, 0.0f, consumed, 1)
        }
        return Unit
    }
}
