package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/** Where saving the current search stands; the search screen shows ordinals 2-6 as messages. */
enum class SaveStatus { Idle, Saving, Saved, AlreadySaved, Failed, RateLimited, SessionExpired }

/** The save-search row: shown or not (no backend to save to), and its status. */
data class SaveStatusUpdate(@JvmField val visible: Boolean, @JvmField val status: SaveStatus) {
    fun update(status: SaveStatus): SaveStatusUpdate = copy(status = status)
}

typealias SaveSource = SearchItem

/** The lists that title a saved search: the cities, and the categories with their subcategories (as "category/sub"). */
class SearchLookups(private val lookups: RemoteDataSource) {
    suspend fun loadCities(): ApiResult<List<CityOption>> = lookups.getCities()

    suspend fun loadConditions(): ApiResult<List<CityOption>> =
        when (val result = lookups.getCategories()) {
            is ApiResult.Success -> ApiResult.Success(result.value.flatMap { category ->
                listOf(CityOption(category.id, category.name, null)) +
                    category.subcategories.map { CityOption(category.id + "/" + it.a, it.b, null) }
            })
            is ApiResult.Failure -> result
        }
}

/** Saves a filter through the saved-search service while the account and session that asked stay current. */
class SearchSaver internal constructor(private val mapper: ListingSearchMapper, private val sessions: SessionManager) {
    suspend fun save(filter: ListingFilter, names: SaveFlow): ApiResult<SearchItems> {
        val matcher = ConversationMatcher(sessions.currentAccount()?.id, sessions, sessions.getVersion(), 3.toByte())
        return mapper.buildSearchItem(filter, names) { matcher.a() as Boolean }
    }
}

/**
 * The search screen's save-search model: save stores the current filter as a named search (saveStatus); a newer
 * save, a reset or another account or session drops an older outcome. categories holds the cities and cityNames the
 * category names (as saveStatus fills them).
 */
class ListingsStore internal constructor(
    @JvmField val apiProvider: ReferenceDataRepository,
    mapper: ListingSearchMapper,
    private val sessions: SessionManager,
) : ViewModel() {
    @JvmField val status = MutableStateFlow(SaveStatusUpdate(mapper.sourceNotLocal, SaveStatus.Idle))
    @JvmField val saveState: StateFlow<SaveStatusUpdate> = status
    @JvmField var categories: List<CityOption> = emptyList()
    @JvmField var cityNames: Map<String, String> = emptyMap()
    @JvmField val source = SearchSaver(mapper, sessions)

    @Volatile private var request = 0L

    fun isFresh(key: String, fromTime: Long, toTime: Long): Boolean =
        sessions.currentAccount()?.id == key && sessions.getVersion() == fromTime && request == toTime

    fun save(filter: ListingFilter) {
        val key = sessions.currentAccount()?.id
        if (key == null) {
            status.value = status.value.update(SaveStatus.SessionExpired)
            return
        }
        val number = ++request
        status.value = status.value.update(SaveStatus.Saving)
        viewModelScope.launch { saveStatus(this@ListingsStore, filter, key, sessions.getVersion(), number) }
    }

    fun reset() {
        request++
        status.value = status.value.update(SaveStatus.Idle)
    }

    val accounts: SessionManager get() = sessions

    init {
        // Another account drops the last save's outcome (TaskCoroutine 16).
        CoroutineLauncher.launch(viewModelScope, null, TaskCoroutine(this, null, 16), 3)
    }
}

/** The name lookups of a saved search's title: kind 0 a category, 1 a city. */
class SaveAction(private val store: ListingsStore, private val kind: Byte) : NameLookup {
    override fun get(id: String): String? =
        if (kind.toInt() == 0) store.cityNames[id] else store.categories.firstOrNull { it.id == id }?.name
}

/** A merged lambda; here only kind 27, the subcategory name lookup of a saved search's title. */
class ClosedState(private val store: ListingsStore, private val kind: Byte) : SubcategoryLookup {
    override fun get(categoryId: String, subcategoryId: String): String? = store.cityNames["$categoryId/$subcategoryId"]
}
