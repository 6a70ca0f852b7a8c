/*
 * Handles each incoming event according to the mode byte. The same constructor fields are cast to
 * different types in each mode. Mode 0 cancels the job stored in a holder, waits for it to finish
 * and launches a new block for the latest event, so only one block runs at a time. Mode 1 treats
 * the event as a Boolean: it syncs an active input session while enabled and ends it otherwise.
 * Any other mode keeps three counters of begin and end style events and updates a notifier's three
 * flags from them. The notifier is invalidated only when a flag actually changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

@Suppress("UNUSED")
class MultiStepTask(private val target: Any?, private val scope: Any?, private val value: Any?, private val callback: Any?, private val mode: Byte) : EventConsumer<Any?> {
    override suspend fun run(event: Any?) {
        when (this.mode) {
            0.toByte() -> {
                val holder = this.target as Holder
                (holder.job as Job?)?.let { old ->
                    old.cancel(FlowChildCancellation("Child of the scoped flow was cancelled"))
                    // Joining before the relaunch means the cancelled block has finished before
                    // its replacement starts.
                    old.join()
                }

                holder.job = CoroutineLauncher.launch(
                    this.scope as CoroutineScope,
                    null,
                    TransformLatestBlock(this.value as ClickAction, this.callback as EventConsumer<Any?>, event, null),
                    1,
                )
            }

            1.toByte() -> {
                val enabled = event as Boolean
                val state = this.value as FieldState
                val session = this.target as InputSession
                // A session that is enabled but no longer active is ended too, not synced.
                if (enabled && session.isActive()) {
                    ComposeUtils.syncSession(this.scope as FieldController, session, state.currentValue(), this.callback as LayoutInfo, state.transformation)
                } else ComposeUtils.endSession(session)
            }

            else -> {
                val ev = event as InputEvent?
                val refs = this.value as Counter
                val slotRefs = this.scope as Counter
                val focusRefs = this.target as Counter

                // For a null event or an unlisted type, no count changes, but the flags are still
                // recomputed. EventEnd and EventDone both undo one EventStart.
                when (ev) {
                    is EventStart -> focusRefs.count++
                    is EventEnd -> focusRefs.count--
                    is EventDone -> focusRefs.count--
                    is Open -> slotRefs.count++
                    is Close -> slotRefs.count--
                    is Begin -> refs.count++
                    is End -> refs.count--
                }

                // Example: EventStart twice and then EventDone leaves the count at 1, so hasFocus
                // stays true.
                val hasFocus = focusRefs.count > 0
                val hasSlots = slotRefs.count > 0
                val hasRefs = refs.count > 0

                val notifier = callback as Notifier
                // Any number of flag changes in one event leads to at most one invalidate call.
                var changed = false
                if (notifier.hasFocus != hasFocus) {
                    notifier.hasFocus = hasFocus
                    changed = true
                }
                if (notifier.hasSlots != hasSlots) {
                    notifier.hasSlots = hasSlots
                    changed = true
                }
                if (notifier.hasRefs != hasRefs) {
                    notifier.hasRefs = hasRefs
                    changed = true
                }
                if (changed) NodeUtils.invalidate(notifier)
            }
        }
    }
}
