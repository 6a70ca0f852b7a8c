package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The my-listings screen: loading, the error of the last load (null when none), one's own listings, the listing whose
 * action runs (its controls are off meanwhile) and how the last action failed.
 */
class MyListingsState @JvmOverloads constructor(
    @JvmField val loading: Boolean = false,
    @JvmField val error: ErrorCode? = null,
    @JvmField val items: List<CacheRecord> = emptyList(),
    @JvmField val pendingAction: CacheRecord? = null,
    @JvmField val actionError: ActionError? = null,
) {
    val listings: List<CacheRecord> get() = items

    fun copy(listings: List<CacheRecord> = items, pendingAction: CacheRecord? = this.pendingAction, actionError: ActionError? = this.actionError) =
        MyListingsState(loading, error, listings, pendingAction, actionError)

    companion object {
        /** The shrunk copy: a set mask bit keeps the field (1 loading, 2 error, 4 items, 8 pendingAction, 16 actionError). */
        @JvmStatic
        fun copy(s: MyListingsState, loading: Boolean, error: ErrorCode?, items: List<CacheRecord>?, pendingAction: CacheRecord?,
                 actionError: ActionError?, mask: Int) = MyListingsState(
            if (mask and 1 != 0) s.loading else loading,
            if (mask and 2 != 0) s.error else error,
            if (mask and 4 != 0) s.items else items.orEmpty(),
            if (mask and 8 != 0) s.pendingAction else pendingAction,
            if (mask and 16 != 0) s.actionError else actionError,
        )
    }
}

/** Why an action on one's listing failed: writes paused, not allowed in its state, incomplete for republishing, other. */
enum class ActionError { Paused, InvalidState, Incomplete, Failed }

/** What the owner can do with one listing from the my-listings screen (CoroutineStateUpdate switches on the ordinal). */
enum class OwnerActionKind {
    Pause,
    Reserve,
    MarkSold,
    Republish,
    Delete,
}

/** The owner endpoints as the listing actions call them, from compiled coroutine code (continuation last). */
class OwnerActionApi(private val source: RemoteSource) {
    fun setStatus(id: String, action: ListingAction, c: Continuation<*>): Any? = call(c) { source.postListingPart(id, action) }

    fun republish(id: String, revision: String, c: Continuation<*>): Any? = call(c) { source.publishListing(id, revision) }

    fun delete(id: String, c: Continuation<*>): Any? = call(c) { source.deleteListing(id) }

    @Suppress("UNCHECKED_CAST")
    private fun call(c: Continuation<*>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)
}

/** The revision a republish names (the etag). */
val CacheRecord.revision: String get() = etag

class OwnerActions(@JvmField val api: OwnerActionApi)

/**
 * One's own listings through the owner listing endpoints: load fetches them; perform runs a status action, a
 * republish or the delete on one listing (CoroutineStateUpdate kind 1) and puts the answer in the list.
 */
class MyListingsViewModel(private val source: RemoteSource, @JvmField val accounts: SessionManager) : ViewModel() {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState = r90.h(MyListingsState(loading = true)) as sa3<MyListingsState>

    @JvmField
    val state: StateFlow<MyListingsState> = uiState

    @JvmField
    val actions = OwnerActions(OwnerActionApi(source))

    @JvmField
    var pendingJob: Job2? = null

    fun load() {
        viewModelScope.launch {
            // A reload keeps the last action's error on show.
            val actionError = uiState.value.actionError
            uiState.value = MyListingsState(loading = true, items = uiState.value.items, pendingAction = uiState.value.pendingAction, actionError = actionError)
            uiState.value = when (val result = source.getMyListings()) {
                is ApiResult.Success -> MyListingsState(items = result.value.filterIsInstance<CacheRecord>(), pendingAction = uiState.value.pendingAction, actionError = actionError)
                is ApiResult.Failure -> MyListingsState(error = result.error, items = uiState.value.items, pendingAction = uiState.value.pendingAction, actionError = actionError)
            }
        }
    }

    fun refresh() = load()

    /**
     * One action at a time, for the signed-in account (ImageCompressFunction's perform body starts
     * CoroutineStateUpdate kind 1); its outcome is dropped if the account or session changed.
     */
    fun perform(listing: CacheRecord, kind: OwnerActionKind) {
        ImageCompressFunction(2, this, MyListingsViewModel::class.java, "perform", "perform(LOwnerListing;LOwnerActionKind;)V", 0, 8)
            .g(listing, kind)
    }
}
