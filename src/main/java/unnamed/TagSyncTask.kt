package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

/**
 * The second half of SelectionStore.fetchTags, run in its coroutineScope: fetches the listing of each loaded
 * favourite id through the store's listing source, at most as many at a time as [permits] allows, and answers
 * the listings in the loaded order. A listing that no longer exists is left out; the first other failure is the
 * answer. If the store's version moved meanwhile (sign-out or another account), the result is dropped as
 * Unauthorized. The last constructor argument is the compiled lambda's completion slot; this class runs as a
 * plain suspend function, so it goes unused.
 */
class TagSyncTask(
    private val loaded: List<String>,
    private val base: Long,
    private val store: SelectionStore,
    private val permits: Semaphore,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val results = loaded.map { id -> scope.async { permits.withPermit { store.api.fetchListing(id) } } }.awaitAll()
        synchronized(store.lock) {
            if (base != store.version) {
                return FailureResult(ErrorCode.Unauthorized)
            }
        }
        val listings = ArrayList<Listing>(results.size)
        for (result in results) {
            when (result) {
                is Failure -> return result
                is Success -> result.value?.let { listings.add(it.listing) }
            }
        }
        return SuccessResult(listings)
    }
}
