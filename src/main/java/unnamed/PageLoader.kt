/*
 * Loads one page of listings for a search and merges it into the owner's resultsState as a
 * resumable coroutine body. invoke runs a fresh copy made by create. The copy's first
 * invokeSuspend pass builds the request, starts the load and may return the suspend marker, and a
 * later pass receives the result. Results are applied only while the captured version still equals
 * owner.requestId.
 */
package unnamed

import java.util.ArrayList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PageLoader(
    @JvmField val owner: ListingSearchViewModel,
    @JvmField val pageIndex: Int,
    @JvmField val version: Long,
    completion: Continuation<*>?
) : ContinuationBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Tells the first invokeSuspend pass apart from the resumption that carries the load result.
     * It is set before load is called, so a resumption never issues a second request.
     */
    @JvmField
    var invoked: Boolean = false

    override fun invoke(scope: Any?, completion: Any?): Any? {
        val coroutineScope = scope as CoroutineScope?
        return (create(completion as Continuation<*>?, coroutineScope) as PageLoader).invokeSuspend(Unit)
    }

    /**
     * Copies owner, pageIndex and version only, so each copy starts with invoked false.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        val pageIndex = this.pageIndex
        val version = this.version
        return PageLoader(owner, pageIndex, version, completion)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val owner = this.owner
        val state = owner.resultsState
        val started = this.invoked
        val pageIndex = this.pageIndex
        val outcome: Any?
        if (started) {
            if (!started) {
                Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // On resumption, a failed Result is rethrown here instead of being handled as a
            // LoadResult Failure.
            ResultUtils.throwOnFailure(result)
            outcome = result
        } else {
            ResultUtils.throwOnFailure(result)
            val repository = owner.savedState
            // The request is built from owner.listingFilter with a Paging made from pageIndex.
            val request = ListingFilter.copyWith(
                owner.listingFilter,
                null,
                Paging(pageIndex, 1),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                65531
            )
            this.invoked = true
            outcome = repository.source.load(request, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }

        val loadResult = outcome as LoadResult?
        val version = this.version
        val done = Unit
        if (loadResult is Failure) {
            // Responses of outdated requests are ignored
            if (version == owner.requestId) {
                val current = state.value as? ListingsState
                if (current != null) {
                    val updated = ListingsState.copyWith(current, null, 0, false, false, loadResult.error, 0, 71)
                    state.updateState(null, updated)
                    return done
                }
            }
        } else {
            if (loadResult !is Success) {
                Logger.throwNoWhenBranchMatched()
                return null
            }
            if (version == owner.requestId) {
                val current = state.value as? ListingsState
                if (current != null) {
                    val pm = loadResult.value as ListingsPageModel
                    val page = pm.page
                    val items = pm.items
                    // A page whose reported number differs from the requested one is not merged;
                    // the state gets ErrorCode.Unavailable instead.
                    if (page != pageIndex) {
                        val updated = ListingsState.copyWith(current, null, 0, false, false, ErrorCode.Unavailable, 0, 71)
                        state.updateState(null, updated)
                        return done
                    }
                    // Only listings not seen before are appended
                    val newList = ArrayList<Any?>()
                    val size = items.size
                    var i = 0
                    while (i < size) {
                        val item = items.get(i)
                        i++
                        val listing = item as Listing
                        // Inclusion follows the return value of add: ids that owner.selectedItems
                        // rejects are left out of the appended list, but they still count toward
                        // loaded.
                        if (owner.selectedItems.add(ListingId(listing.id))) {
                            newList.add(item)
                        }
                    }
                    // Example: pageIndex 20, 10 items and total 45 give loaded 30, and more pages
                    // are reported since 30 < 45; an empty page always reports none.
                    val loaded = items.size + pageIndex
                    val updated = ListingsState.copyWith(
                        current,
                        ListUtils.plus(current.items, newList),
                        pm.total,
                        !items.isEmpty() && loaded < pm.total,
                        false,
                        null,
                        loaded,
                        33
                    )
                    state.updateState(null, updated)
                    return done
                }
            }
        }
        // Stale responses, and states that are not a ListingsState, end here with nothing changed.
        return done
    }
}
