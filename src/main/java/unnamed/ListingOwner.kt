package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableStateFlow

/** A paged list of listings: the items so far, whether more pages remain, the loaded offset and the last error. */
data class ListState(
    val items: List<Any?> = emptyList(),
    val hasMore: Boolean = true,
    val loading: Boolean = false,
    val offset: Int = 0,
    val error: ErrorCode? = null,
)

/**
 * The seller-listings list that PagedListLoader pages: its state, the search it calls, the generation that a
 * new request advances (so older replies are dropped) and the ids already shown (so a listing shows once).
 */
class ListingOwner(val api: ListingPages) {
    val state = MutableStateFlow<Any?>(ListState())

    @Volatile var generation = 0L

    val seenKeys: MutableSet<ListingKey> = HashSet()
}

/** The search behind a [ListingOwner]. */
class ListingPages(val service: ListingPageService)

/**
 * One page of the public search. fetch is the compiled form of a suspend call, as PagedListLoader makes it from its
 * own state machine: it answers the page, or COROUTINE_SUSPENDED and later resumes [continuation] with it.
 */
class ListingPageService(private val source: ListingsSource) {
    @Suppress("UNCHECKED_CAST")
    fun fetch(filter: ListingFilter, continuation: Continuation<*>): Any? {
        val call: suspend () -> ApiResult<ListingsPageModel> = { source.search(filter) }
        return call.startCoroutineUninterceptedOrReturn(continuation as Continuation<ApiResult<ListingsPageModel>>)
    }
}
