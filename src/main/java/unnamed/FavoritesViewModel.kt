package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** What the favourites list shows: loading, an error, or the loaded listings with the tags their rows show. */
sealed interface FavoritesUiState

/** Loading, with nothing loaded yet (the shrunk code's name for the loading marker). */
data object ProfileDataActivity : FavoritesUiState

data class ErrorState(val code: ErrorCode) : FavoritesUiState

/** The favourite listings and the tag map (city id to name) that the rows read their place from. */
data class LoadedState(val items: List<*>, val tags: Map<String, String>) : FavoritesUiState

/** One tag the list shows: a key (city id) and its text. */
data class TagEntry(val key: String, val value: String)

/** The favourites' listings, as the list loads them: the store's tag sync (SelectionStore.fetchTags). */
class FavouriteItems(private val store: SelectionStore) {
    @Suppress("UNCHECKED_CAST")
    suspend fun fetchItems(): ApiResult<List<Listing>> = store.fetchTags() as ApiResult<List<Listing>>
}

/** The tags the list's rows show; [api] lists them. */
class CityTags(val api: CityTagApi)

/** Cities as tags: each city's id and name, from the config source. */
class CityTagApi(private val cities: RemoteDataSource) {
    suspend fun fetchTags(): ApiResult<List<TagEntry>> =
        when (val result = cities.getCities()) {
            is Success -> Success(result.value.map { TagEntry(it.id, it.name) })
            is Failure -> result
        }
}

/**
 * The favourites list's model, with what its load (CacheAwareFetchTask) reads: the state, the items and tags,
 * and which key and time range the screen currently asks for.
 */
class FavoritesViewModel(store: SelectionStore, cities: RemoteDataSource) : ViewModel() {
    val state = MutableStateFlow<FavoritesUiState>(ProfileDataActivity)
    val itemSource = FavouriteItems(store)
    val tagStore = CityTags(CityTagApi(cities))

    @Volatile var key: String? = null
    @Volatile var startMillis = 0L
    @Volatile var endMillis = 0L

    fun isCurrent(key: String, startMillis: Long, endMillis: Long): Boolean =
        key == this.key && startMillis == this.startMillis && endMillis == this.endMillis
}
