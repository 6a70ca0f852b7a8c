/*
 * Animates a scroll toward a target index. It publishes the clamped target, and when the target
 * lies well outside the visible range it first snaps close to it. It then animates from 0 to the
 * remaining distance plus the given velocity, and ScrollProgress applies each step through the
 * HolderBinder.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate

class FlingAnimator(
    private val ruler: HolderRuler,
    private val targetIndex: Int,
    private val velocity: Float,
    private val interpolator: AnimationSpec<Float>,
) {
    suspend fun fling(input: ScrollingScope) {
        val m = HolderBinder(input, ruler, 1)
        val o = targetIndex
        // The clamped index is published as the animation target, while the raw index o drives the
        // jump and the distance below.
        val j = ruler.coerceIndex(o)
        ruler.animationTarget.update(j)
        val i2 = o > ruler.currentIndex
        // Count of visible items: with current 10 and last visible 14 this gives 5.
        val n2 = m.lastVisibleIndex() - ruler.currentIndex + 1
        // Jump close to the target first when it is far outside the visible range
        if ((i2 && o > m.lastVisibleIndex() || !i2 && o < ruler.currentIndex) && Math.abs(o - ruler.currentIndex) >= 3) {
            val n3: Int
            if (i2) {
                // Going forward, land one screen short of the target but never behind the current
                // index: target 40 with 5 visible snaps to 35.
                val i3 = o - n2
                val b = ruler.currentIndex
                val n4 = if (i3 < b) b else i3
                n3 = n4
            } else {
                // Going backward, land one screen past the target but never ahead of the current
                // index.
                val j2 = o + n2
                val b = ruler.currentIndex
                val n5 = if (j2 <= b) j2 else b
                n3 = n5
            }
            m.snapToIndex(n3)
        }
        val consumed = FloatHolder()
        animate(
            0f,
            m.distanceTo(o) + velocity,
            animationSpec = interpolator,
            block = ScrollProgress(consumed, m, 9),
        )
    }
}
