/*
 * Animates a draggable state from its current offset to the anchor position of a target, passing
 * each frame to SubscribeTarget with the drag scope.
 */
package unnamed

import androidx.compose.animation.core.animate as animateValue

class SliderAnimator(private val viewModel: DraggableAnchorsState, private val animationSpeed: Float) {
    suspend fun animate(scope: DragScope, anchors: DragAnchors, target: Any?) {
        val d = anchors.positionOf(target)
        // A NaN position means the target has no anchor, and nothing is animated.
        if (!d.isNaN()) {
            val holder = FloatHolder()
            // An offset that is still NaN is treated as a start from 0.
            holder.value = viewModel.offset.floatValue.takeUnless { it.isNaN() } ?: 0f
            // animationSpeed is passed as the initial velocity.
            animateValue(
                holder.value,
                d,
                animationSpeed,
                viewModel.animationConfig.current.animationSpec,
                SubscribeTarget(scope, holder, 0),
            )
        }
    }
}
