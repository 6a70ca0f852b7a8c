/*
 * Passes clientHolder's action a flow chosen by mode, or does nothing when action is null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.subscribe(clientHolder: ClientHolder, holder: ConfigHolder, mode: Byte) {
    val action = clientHolder.action ?: return
    val flow = when (mode.toInt()) {
        // Modes 0 and 1 build the same SuccessFlow wrapper.
        0 -> SuccessFlow(holder)
        1 -> SuccessFlow(holder)
        2 -> holder
        else -> ErrorFlow(holder)
    }
    action.invoke(flow)
}
