/*
 * Delivers a pending result once: a non-null cell value is wrapped as an ErrorFlow or SuccessFlow,
 * depending on failed. It is then emitted to the optional callback, and the cell is reset to null.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class StateUpdater(
    private val state: MutableStateCell<PendingResult?>,
    private val failed: Boolean,
    private val callback: DataSource?,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (val result = state.value) {
            null -> {}
            else -> {
                val notifier = if (failed) ErrorFlow(result) else SuccessFlow(result)
                callback?.emit(notifier)
                state.value = null
            }
        }
    }
}
