package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

// The receivers of SuspendAction.kt's app funs. removeItem deletes a saved search; refreshItem and
// fetchAndReportError name view models that match none in the build, so they are interfaces that nothing implements.

typealias ItemListViewModel = SavedSearchesViewModel

/** refreshItem's owner: an item refreshed by id, whose message becomes the state's text. */
interface RefreshViewModel {
    val refreshSource: ItemRefresher
    val session: SessionManager
    val state: MutableStateFlow<RefreshedText>
}

interface ItemRefresher {
    suspend fun refresh(id: String): ApiResult<RefreshPayload>
}

class RefreshPayload(@JvmField val message: String?)

enum class RefreshStatus { Updated, SessionExpired, Failed }

data class RefreshedText(
    val text: String = "",
    val isLoading: Boolean = false,
    val isPending: Boolean = false,
    val status: RefreshStatus? = null,
)

/** fetchAndReportError's owner: a fetch whose failure is published as an error event. */
interface ItemDetailsViewModel {
    val repository: ItemFetcher
    val session: SessionManager
    val errorEvents: ErrorEvents
}

interface ItemFetcher {
    suspend fun fetch(id: String): ApiResult<*>
}

fun interface ErrorEvents {
    fun publish(error: ErrorCode)
}
