package unnamed

import androidx.compose.ui.geometry.Size
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// Stand-ins for the coil-compose size-resolver pieces that SizeUpdateContinuation.kt names.

/** A target whose drawn size is published on a flow. */
interface SizeTarget {
    val sizeFlow: MutableSharedFlow<Size>
}

/** Emits a size to the target's flow. */
object SizeDispatcher {
    suspend fun dispatch(flow: FlowCollector<Size>, size: Size) {
        flow.emit(size)
    }
}
