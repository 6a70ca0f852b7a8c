package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// StateUpdateContinuation's owners under the names it uses: cases 0 and 1 the listing editor (its listing's remote
// copy and photo previews again), 3 a listing query that nothing in the build creates (PhotoListingViewModel there,
// the editor's name elsewhere), 4 and 5 the conversation thread (RegisterAccountContinuation is the thread state a
// load starts from).

typealias ListingSyncer = ListingEditViewModel
typealias EditsLoader = ListingEditViewModel
typealias RegisterAccountContinuation = DraftUiState
typealias ListingQuery = ListingFilter
typealias ListingPage = ListingsPageModel

/** Case 3's owner: a listing query whose pages add only listings not shown before; the newest request wins. */
interface ListingQueryOwner {
    val repository: SearchRepository
    val requestStamp: Long
    val state: MutableStateFlow<Any?>
    val seenIds: MutableSet<ListingId>
}

/** Case 3's results: failed, nothing found, or the new listings (whether the last page came, how many the page held). */
class PhotosError(@JvmField val error: ErrorCode)

object PhotosEmpty

class PhotosLoaded(
    @JvmField val items: List<Listing>, @JvmField val endReached: Boolean, @JvmField val loadingMore: Boolean, @JvmField val loaded: Int,
    @JvmField val error: ErrorCode?,
)

/** The thread state under the load's and the send's names: its conversation, and the unsent text as draft. */
val DraftUiState.conversation: Conversation? get() = draft

/** The load's and the send's copy: the conversation's details are not kept; a send error marks the send failed. */
fun DraftUiState.copy(
    loadError: ErrorCode? = this.loadError, conversation: Conversation? = this.draft, @Suppress("UNUSED_PARAMETER") details: Any? = null,
    messages: List<ChatMessage> = this.messages, draft: String = this.message, isSending: Boolean? = null, sendError: ErrorCode? = null,
): DraftUiState = copy(loadError = loadError, draft = conversation, messages = messages, message = draft,
    sendFailed = if (sendError != null) true else if (isSending != null) false else sendFailed)
