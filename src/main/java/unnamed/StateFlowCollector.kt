package unnamed

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass

class StateFlowCollector(
    private val target: Any,
    private val kind: Byte,
) {
    // Kind 0 waits once using the captured pass; any other kind keeps mirroring the press state.
    val block: suspend AwaitPointerEventScope.() -> Any? = {
        when (kind) {
            // Kind 0 expects target to be a PointerEventPass. Every other kind expects a
            // PressState, and a wrong pairing throws ClassCastException.
            0.toByte() -> awaitRelease(target as PointerEventPass)
            else -> {
                // This loop never returns by itself. It ends only when the pointer coroutine is
                // cancelled.
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    (target as PressState).setPressed(!isReleased(event))
                }
            }
        }
    }
}
