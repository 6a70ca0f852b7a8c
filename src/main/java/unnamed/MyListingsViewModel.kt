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
    @JvmField
    val uiState = MutableStateFlow(MyListingsState(loading = true))

    @JvmField
    val state: StateFlow<MyListingsState> = uiState

    @JvmField
    val actions = OwnerActions(OwnerActionApi(source))

    private var pendingJob: Job? = null

    fun load() {
        viewModelScope.launch {
            // A reload keeps the last action's error on show.
            val actionError = uiState.value.actionError
            uiState.value = MyListingsState(loading = true, items = uiState.value.items, actionError = actionError)
            uiState.value = when (val result = source.getMyListings()) {
                is ApiResult.Success -> MyListingsState(items = result.value.filterIsInstance<CacheRecord>(), actionError = actionError)
                is ApiResult.Failure -> MyListingsState(error = result.error, items = uiState.value.items, actionError = actionError)
            }
        }
    }

    fun refresh() = load()

    /** One action at a time, for the signed-in account; its outcome is dropped if the account or session changed. */
    fun perform(listing: CacheRecord, kind: OwnerActionKind) {
        val accountId = accounts.currentAccount()?.id ?: return
        if (uiState.value.pendingAction != null) return
        uiState.update { it.copy(pendingAction = listing, actionError = null) }
        pendingJob = viewModelScope.launch(block = CoroutineStateUpdate(kind, this, listing, accountId, accounts.getVersion(), null, 1)
            as suspend CoroutineScope.() -> Unit)
    }
}
