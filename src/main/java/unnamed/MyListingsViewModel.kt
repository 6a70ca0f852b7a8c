package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** The my-listings screen: loading, the error of the last request (null when none) and one's own listings. */
class MyListingsState(
    @JvmField val loading: Boolean = false,
    @JvmField val error: ErrorCode? = null,
    @JvmField val items: List<CacheRecord> = emptyList(),
)

/** What the owner can do with one listing from the my-listings screen. */
enum class OwnerActionKind {
    Pause,
    Reserve,
    MarkSold,
    Delete,
}

/**
 * One's own listings through the owner listing endpoints: load fetches them; perform runs a status action or the
 * delete on one listing and loads again.
 */
class MyListingsViewModel(private val source: RemoteSource) : ViewModel() {
    private val mutableState = MutableStateFlow(MyListingsState(loading = true))

    @JvmField
    val state: StateFlow<MyListingsState> = mutableState

    fun load() {
        viewModelScope.launch {
            mutableState.value = MyListingsState(loading = true, items = mutableState.value.items)
            mutableState.value = when (val result = source.getMyListings()) {
                is ApiResult.Success -> MyListingsState(items = result.value.filterIsInstance<CacheRecord>())
                is ApiResult.Failure -> MyListingsState(error = result.error, items = mutableState.value.items)
            }
        }
    }

    fun perform(listing: CacheRecord, kind: OwnerActionKind) {
        viewModelScope.launch {
            val result = when (kind) {
                OwnerActionKind.Pause -> source.postListingPart(listing.id, ListingAction.Pause)
                OwnerActionKind.Reserve -> source.postListingPart(listing.id, ListingAction.Reserve)
                OwnerActionKind.MarkSold -> source.postListingPart(listing.id, ListingAction.MarkSold)
                OwnerActionKind.Delete -> source.deleteListing(listing.id)
            }
            if (result is ApiResult.Failure) {
                mutableState.value = MyListingsState(error = result.error, items = mutableState.value.items)
            } else {
                load()
            }
        }
    }
}
