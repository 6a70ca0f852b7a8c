package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** What the favourites list shows: loading, an error, or the loaded listings with the tags their rows show. */
sealed interface FavoritesUiState

/** Loading, with nothing loaded yet (the shrunk code's name for the loading marker). */
data object ProfileDataActivity : FavoritesUiState

data class ErrorState(val code: ErrorCode) : FavoritesUiState {
    /** What the list's error view shows. */
    @JvmField val message: ErrorCode = code
}

/** The favourite listings and the tag map (city id to name) that the rows read their place from. */
data class LoadedState(@JvmField val items: List<*>, val tags: Map<String, String>) : FavoritesUiState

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
 * and which key and time range the screen currently asks for (the account, the session version and the request).
 * It loads again when the account changes; toggle adds or removes one listing.
 */
class FavoritesViewModel(private val store: SelectionStore, cities: RemoteDataSource, @JvmField val accounts: SessionManager) : ViewModel(),
    Sink {
    val state = MutableStateFlow<FavoritesUiState>(ProfileDataActivity)
    val itemSource = FavouriteItems(store)
    val tagStore = CityTags(CityTagApi(cities))

    @Volatile var key: String? = null
    @Volatile var startMillis = 0L
    @Volatile var endMillis = 0L

    /** The favourite listing ids and those whose toggle is in flight. */
    @JvmField val favorites: StateFlow<Set<String>> = store.tags
    @JvmField val pending: StateFlow<Set<String>> = store.pending

    /** Set when a toggle failed (the screen says so once and clears it). */
    val toggleFailed = MutableStateFlow(false)

    /** The loads in flight (an account change cancels them). */
    val jobs = mutableSetOf<Job>()

    init {
        CoroutineLauncher.launch(viewModelScope, null, TaskCoroutine(this, null, 4), 3)
        // FlowValueCollector 4 resets the list for another account; it loads again here.
        viewModelScope.launch { observeAccount(accounts).collect { id -> if (id != null) load() } }
    }

    fun isCurrent(key: String, startMillis: Long, endMillis: Long): Boolean =
        key == this.key && startMillis == this.startMillis && endMillis == this.endMillis

    fun load() {
        val id = accounts.currentAccount()?.id ?: return
        key = id
        startMillis = accounts.getVersion()
        endMillis++
        val job = viewModelScope.launch(block = CacheAwareFetchTask(this, id, startMillis, endMillis) as suspend CoroutineScope.() -> Unit)
        jobs += job
        job.invokeOnCompletion { jobs -= job }
    }

    fun toggle(listingId: String) {
        viewModelScope.launch {
            val result = store.setTagSelected(listingId)
            toggleFailed.value = result is ApiResult.Failure
            // The list shows favourites only, so it follows a successful toggle.
            if (result is ApiResult.Success<*>) load()
        }
    }

    // The name FlowValueCollector (kind 4, the account change) gives the current key.
    var current: String?
        get() = key
        set(value) {
            key = value
        }

    /** The toggle as ScreenActionAdapter 25 calls it. */
    override fun accept(value: Any?) = toggle(value as String)

    // The names ChipRow's favourites list and hearts read.
    @JvmField val uiState: StateFlow<FavoritesUiState> = state

    /** Whether the favourite ids were synced for this session (the hearts show none before). */
    @JvmField val loaded: StateFlow<Boolean> = store.syncing

    /** Set when a toggle failed, as the hearts read it. */
    @JvmField val error: MutableStateFlow<Boolean> = toggleFailed

    /** Favourites are kept on the server (not the offline store). */
    @JvmField val enabled = store.remote

    /** Syncs the favourite ids (the hearts' load before the first toggle). */
    fun refresh() {
        viewModelScope.launch { store.refreshTags() }
    }
}
