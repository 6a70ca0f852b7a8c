/*
 * Publishes a new pixel size to the target's size flow.
 */
package unnamed

import androidx.compose.ui.geometry.Size

internal suspend fun updateSize(
    view: SizeTarget,
    widthPx: Float,
    heightPx: Float,
) {
    SizeDispatcher.dispatch(view.sizeFlow, Size(widthPx, heightPx))
}
