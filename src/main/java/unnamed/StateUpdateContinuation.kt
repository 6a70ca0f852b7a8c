/*
 * Runs one of six suspend jobs chosen by caseIndex, casting argument and target to the types that
 * job needs and passing timestamp along. Any caseIndex outside 0–4 falls to case 5, and a
 * mismatched argument or target fails with ClassCastException at the cast. Jobs that write state
 * compare timestamp with a stamp held on the target (requestStamp, loadStamp or syncVersion), so
 * results of a superseded call are dropped or treated as stale. Every job returns Unit except case
 * 1, which returns what loadEdits gives back.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Suspend block shared by several screens. [caseIndex] selects the work:
 *
 * 0 → remote sync of a listing, 1 → loading listing edits,
 * 2 → position callback of a [CategoryIterator], 3 → reloading listing photos,
 * 4 → loading older conversation messages, 5 → sending a message.
 */
class StateUpdateContinuation(
    private val caseIndex: Byte,
    private val argument: Any?,
    private val timestamp: Long,
    private val target: Any?,
) : suspend (CoroutineScope) -> Any? {

    /**
     * Fixes caseIndex 2 with the iterator as argument and a null target, which case 2 never reads.
     */
    constructor(iterator: CategoryIterator, timestamp: Long) : this(2.toByte(), iterator, timestamp, null)

    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0.toByte() -> restoreCase(target = target as ListingSyncer,
            sessionId = argument as String,
            at = timestamp)
        1.toByte() -> loadEditsCase(target = target as EditsLoader,
            sessionId = argument as String,
            at = timestamp)
        2.toByte() -> refreshCase(scope = scope,
            it = argument as CategoryIterator,
            at = timestamp)
        3.toByte() -> refreshImagesCase(target = target as ListingQueryOwner,
            sessionId = argument as String,
            at = timestamp)
        4.toByte() -> saveCase(target = target as ConversationDraftViewModel,
            cont = argument as RegisterAccountContinuation,
            at = timestamp)
        else /* 5.toByte() */ -> sendCase(target = target as ConversationDraftViewModel,
            text = argument as String,
            at = timestamp)
    }

    /** Case 0 — remote sync */
    private suspend fun restoreCase(
        target: ListingSyncer,
        sessionId: String,
        at: Long,
    ): Any {
        target.syncRemote(sessionId, at)
        return Unit
    }

    /** Case 1 — loads the edits and returns them */
    private suspend fun loadEditsCase(
        target: EditsLoader,
        sessionId: String,
        at: Long,
    ): Any? {
        return target.loadEdits(sessionId, at)
    }

    /** Case 2 — hands the timestamp to the iterator's callback */
    private suspend fun refreshCase(
        scope: CoroutineScope,
        it: CategoryIterator,
        at: Long,
    ): Any {
        it.onPosition(scope, PackedPosition(at))
        return Unit
    }

    /** Case 3 — reloads the listing photos; stale responses are ignored */
    private suspend fun refreshImagesCase(
        target: ListingQueryOwner,
        sessionId: String,
        at: Long,
    ): Any {
        // The search runs before the stamp check, so the stamp is compared only after the network
        // call returns.
        val result = target.repository.api.search(ListingQuery(query = sessionId))
        // A newer request changes requestStamp while this one waits, so this older response writes
        // nothing to state.
        if (at != target.requestStamp) {
            return Unit
        }
        val state = target.state
        val next = when (result) {
            is OutcomeSuccess -> {
                val page = result.value as ListingPage
                val items = page.listings
                // Any skipped entry turns the whole page into an error, even when listings came
                // back.
                if (page.skippedCount != 0) {
                    PhotosError(ErrorCode.Unavailable)
                } else if (items.isEmpty()) {
                    PhotosEmpty
                } else {
                    // Only items that were not shown before are added
                    val fresh = items.filter { target.seenIds.add(ListingId(it.id)) }
                    // seenIds.add returns false for ids already shown, so fresh drops them, while
                    // the size argument still counts every item on the page. With pageSize 20 and
                    // 12 items, the second argument is true.
                    PhotosLoaded(fresh, items.size < page.pageSize, false, items.size, null)
                }
            }
            is OutcomeFailure -> PhotosError(result.error)
        }
        state.value = next
        return Unit
    }

    /** Case 4 — loads messages before the last one and appends the new ones */
    private suspend fun saveCase(
        target: ConversationDraftViewModel,
        cont: RegisterAccountContinuation,
        at: Long,
    ): Any {
        val state = target.threadState
        // cont.messages must not be empty, since last() throws on an empty list.
        val result = target.sessionSource.loadOlder(target.conversationId, cont.messages.last())
        // Both checks come after the load, so a result for a conversation that is no longer
        // active, or for a superseded load, is discarded.
        if (!target.isActiveConversation() || at != target.loadStamp) {
            return Unit
        }
        when (result) {
            is OutcomeFailure -> {
                // Only auth errors clear the thread; other failures leave state as it was.
                if (result.error in ConversationDraftViewModel.AUTH_ERROR_CODES) {
                    state.update {
                        it.copy(loadError = result.error, conversation = null, details = null, messages = emptyList())
                    }
                }
            }
            is OutcomeSuccess -> {
                val page = result.value as MessagesPage
                // With ids {1, 2} in state and {2, 3} on the page, fresh is [3].
                val known = state.value.messages.map { it.id }.toSet()
                val fresh = page.messages.filter { it.id !in known }
                // A page without a conversation keeps the current one instead of nulling it.
                state.update { current ->
                    current.copy(
                        conversation = page.conversation ?: current.conversation,
                        messages = if (fresh.isEmpty()) current.messages else current.messages + fresh,
                    )
                }
                // Read marking happens only when new messages were actually appended.
                if (fresh.isNotEmpty()) {
                    target.markReadIfReceived()
                }
            }
        }
        return Unit
    }

    /** Case 5 — sends the trimmed text and merges the sent message into the state */
    private suspend fun sendCase(
        target: ConversationDraftViewModel,
        text: String,
        at: Long,
    ): Any {
        // Trimming first means "  hi  " counts as two characters against the limit.
        val trimmed = text.trim()
        // Blank or over-long messages are rejected without calling the api
        val result = if (trimmed.length == 0 || trimmed.length > 2000) {
            OutcomeFailure(ErrorCode.Validation)
        } else {
            target.sessionSource.api.sendMessage(target.conversationId, trimmed)
        }
        val state = target.threadState
        // Unlike case 4, there is no stamp check here; the stamp only decides the draft inside the
        // update.
        if (!target.isActiveConversation()) {
            return Unit
        }
        when (result) {
            is OutcomeSuccess -> {
                val sent = result.value as ChatMessage
                state.update { current ->
                    val present = current.messages.any { it.id == sent.id }
                    // If syncVersion still equals this call's stamp, the draft is cleared;
                    // otherwise the current message text is kept as the draft.
                    val isLatest = at == target.syncVersion
                    var draft = ""
                    if (isLatest) {
                        target.routeParams.put("", "messageDraft")
                    }
                    if (!isLatest) {
                        draft = current.message
                    }
                    var messages = current.messages
                    // A message whose id is already in the list is not appended a second time.
                    if (!present) {
                        messages = messages + sent
                    }
                    current.copy(messages = messages, draft = draft, isSending = false)
                }
            }
            is OutcomeFailure -> {
                // This branch also takes the Validation failure built for blank or over-long text,
                // so isSending is reset in that case too.
                state.update { it.copy(isSending = false, sendError = result.error) }
            }
        }
        return Unit
    }
}
