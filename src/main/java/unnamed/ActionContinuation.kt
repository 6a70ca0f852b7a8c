package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block run for a [ListingEditViewModel]; [caseIndex] picks the call:
 *
 * caseIndex 0 → restore.
 * caseIndex 1 → collects the merged flow into a [StateResetAction].
 * caseIndex 2 → restore.
 * caseIndex 3 → fetchBoth (the lookups).
 * caseIndex 4 → refreshDraft.
 */
class ActionContinuation(
    private val caseIndex: Byte,
    private val holder: ListingEditViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cases 0 and 2 both call restore. Any value other than 0 to 3 calls refreshDraft.
        when (caseIndex) {
            0.toByte() -> {
                holder.restore()
            }
            1.toByte() -> {
                // collect suspends until the merged flow completes, so this case lasts as long as
                // the flow.
                ResourceText.merge(holder.clock, holder.sessionId)
                    .collect(StateResetAction(holder, 1.toByte()))
            }
            2.toByte() -> {
                holder.restore()
            }
            3.toByte() -> {
                holder.fetchBoth()
            }
            else -> /* 4.toByte() */ {
                holder.refreshDraft()
            }
        }
    }
}
