/*
 * Loads one page of listings for a query and merges it into the owner's list state, unless a newer
 * request has begun. invoke runs a fresh copy made by create; the first pass builds a
 * ListingFilter and calls fetch, and a resume arrives with the response. The response is dropped
 * when requestId no longer equals owner.generation, or when state does not hold a ListState. A
 * success for the requested page appends items whose ids are new to owner.seenKeys and recomputes
 * paging. A wrong page or a failure keeps the items, clears hasMore and loading, and records the
 * error.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class PagedListLoader(
    val owner: ListingOwner,
    val query: String,
    val page: Int,
    val requestId: Long,
    continuation: Continuation<*>?,
) : ContinuationBase(2, continuation), Function2<Any?, Any?, Any?> {
    var started: Boolean = false

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope2
        return (create(p2 as Continuation<*>, scope) as PagedListLoader).invokeSuspend(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        return PagedListLoader(owner, query, page, requestId, continuation)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        val state = owner.state
        val started = this.started
        val page = this.page
        val response: Any?
        if (started) {
            if (!started) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
            response = result
        } else {
            ResultUtils.throwOnFailure(result)
            val api = owner.api
            val pageRequest = PageRequest(page, 1)
            val query = this.query
            val filter = ListingFilter(
                query = query,
                paging = pageRequest,
            )
            // This is set before fetch so that a suspended fetch resumes into the branch that
            // treats result as the response.
            this.started = true
            response = api.service.fetch(filter, this)
            if (response === COROUTINE_SUSPENDED) {
                return response
            }
        }
        val apiResult = response as ApiResult2<*>
        val requestId = this.requestId
        val generation = owner.generation
        val done = Unit
        // If the owner started another load after this one, the response is ignored and state is
        // left as it is.
        if (requestId != generation) {
            return done
        }
        val value = state.value
        val current = value as? ListState ?: return done
        val next: ListState
        if (apiResult is SuccessResult) {
            val pageModel = apiResult.data as ListingsPageModel
            val loadedPage = pageModel.page
            // A page number different from the one requested counts as Unavailable and stops
            // further paging.
            if (loadedPage != page) {
                next = current.copy(hasMore = false, loading = false, error = ErrorCode.Unavailable)
            } else {
                val items: ArrayList<Any?> = pageModel.items
                // offset is the item count plus the page number; for example, 20 items on page 1
                // give 21, which is compared with total and stored in the new state.
                val offset = items.size + loadedPage
                val existing = current.items
                val fresh = ArrayList<Any?>()
                val size = items.size
                var index = 0
                while (index < size) {
                    val item = items[index]
                    index++
                    val listing = item as Listing
                    val seenKeys = owner.seenKeys
                    val id = listing.id
                    // seenKeys lives on the owner across pages, so an id already added, whether
                    // from an earlier page or earlier in this page, is left out.
                    if (seenKeys.add(ListingKey(id))) {
                        fresh.add(item)
                    }
                }
                // Existing items keep their order, and the new items follow them.
                val merged = existing + fresh
                // An empty page always ends paging; for example, 20 items on page 1 with total 21
                // give offset 21 and hasMore false.
                val hasMore = !items.isEmpty() && offset < pageModel.total
                // The state is rebuilt from these five values instead of copied, so nothing else
                // from current carries over.
                next = ListState(
                    merged,
                    hasMore,
                    false,
                    offset,
                    null,
                )
            }
        } else {
            // Any result that is neither success nor failure logs through Logger.unreachable and
            // returns null without touching state.
            if (apiResult !is FailureResult) {
                Logger.unreachable()
                return null
            }
            next = current.copy(hasMore = false, loading = false, error = apiResult.error)
        }
        // This single write publishes the new state; the stale and non-ListState cases return
        // before reaching it.
        state.value = next
        return done
    }
}
