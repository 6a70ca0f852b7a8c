/*
 * Emits sharing commands: START at once for a positive replayCount, otherwise stop commands after
 * delays.
 */
package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingCommand

internal suspend fun SharedState.shareWhile(emitScope: Producer, replayCount: Int) {
    val count = this.count
    if (replayCount > 0) {
        emitScope.emit(SharingCommand.START)
        return
    }

    delay(this.timeout)
    // The count read before waiting also sets the extra delay before the replay reset.
    if (count > 0L) {
        emitScope.emit(SharingCommand.STOP)
        delay(count)
    }
    emitScope.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
}
