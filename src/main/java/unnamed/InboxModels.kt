package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The inbox's state. Fields in order (the copy masks count them so): 0 isLoading, 1 error, 2 items (the
 * conversations), 3 cursor (where the next page starts; null when none), 4 loadingMore.
 */
data class nu1(
    @JvmField val a: Boolean = false,
    @JvmField val b: ErrorCode? = null,
    @JvmField val c: List<Conversation> = emptyList(),
    @JvmField val d: PageCursor? = null,
    @JvmField val e: Boolean = false,
) {
    val isLoading: Boolean get() = a
    val error: ErrorCode? get() = b
    val items: List<Conversation> get() = c
    val cursor: PageCursor? get() = d

    /** The shrunk constructor: a clear bit 0 gives isLoading; the rest take their defaults. */
    constructor(mask: Int, isLoading: Boolean) : this(a = mask and 1 == 0 && isLoading)

    companion object {
        /** The shrunk copy: a set mask bit keeps the field. */
        @JvmStatic
        fun a(s: nu1, isLoading: Boolean, error: ErrorCode?, items: List<Conversation>?, cursor: PageCursor?, loadingMore: Boolean?, mask: Int): nu1 {
            fun keep(bit: Int) = mask and (1 shl bit) != 0
            return nu1(if (keep(0)) s.a else isLoading, if (keep(1)) s.b else error, if (keep(2)) s.c else items!!,
                if (keep(3)) s.d else cursor, if (keep(4)) s.e else loadingMore ?: false)
        }
    }

    // The names FlowStateUpdater (the list refresh) builds and copies the state with.
    constructor(isLoading: Boolean, items: List<Conversation>, cursor: PageCursor?) : this(isLoading, null, items, cursor)

    fun copy(isLoading: Boolean = a, error: ErrorCode? = b) = copy(a = isLoading, b = error)
}

typealias ListingState = nu1

/*
 * FlowStateUpdater's names for the inbox (RecordsViewModel): an entry is its conversation (the inbox keeps no other
 * state of a row), the API's first page, and the refresh with its watch (pendingJob, which an account change cancels).
 */
val Conversation.item: Conversation get() = this
val Conversation.localState: Nothing? get() = null

@Suppress("FunctionName", "UNUSED_PARAMETER")
fun ListingEntry(item: Conversation, localState: Nothing?): Conversation = item

val ConversationRepository.api: ConversationRepository get() = this

suspend fun ConversationRepository.fetch(limit: Int?, cursor: PageCursor?) = listConversations(limit, cursor)

var RecordsViewModel.refreshJob: Job?
    get() = pendingJob
    set(value) {
        pendingJob = value?.let(::JobHandle)
    }

/** Whether a refresh still belongs to the current account, session version and latest refresh. */
fun RecordsViewModel.isCurrentRequest(accountId: String, version: Long, request: Long): Boolean =
    session.currentAccount()?.id == accountId && session.getVersion() == version && refreshCount == request

/** Loads the inbox's first page again (FlowStateUpdater merges it into the list); a newer refresh drops this one. */
fun RecordsViewModel.refresh() {
    val accountId = session.currentAccount()?.id ?: return
    val updater = FlowStateUpdater(true, this, accountId, session.getVersion(), ++refreshCount)
    viewModelScope.launch { updater.run() }
}

/** The watch after a refresh: the inbox is refreshed again after a while, for as long as that refresh is current. */
suspend fun RecordsViewModel.watchListing(accountId: String, version: Long, request: Long) {
    delay(30_000)
    if (isCurrentRequest(accountId, version, request)) FlowStateUpdater(false, this, accountId, version, request).run()
}
