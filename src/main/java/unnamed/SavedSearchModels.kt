package unnamed

/** Saved searches of the signed-in account (S1-S3). */
interface SavedSearchRepository {
    suspend fun listSavedSearches(): ApiResult<List<SavedSearchModel>>
    suspend fun createSavedSearch(query: String, searchQuery: SearchQuery): ApiResult<SavedSearchModel>
    suspend fun deleteSavedSearch(id: String): ApiResult<Unit>
}

/** Stand-in when no https backend is configured. */
object LocalSavedSearchRepository : SavedSearchRepository {
    override suspend fun listSavedSearches(): ApiResult<List<SavedSearchModel>> = Failure(ErrorCode.NotConfigured)
    override suspend fun createSavedSearch(query: String, searchQuery: SearchQuery): ApiResult<SavedSearchModel> =
        Failure(ErrorCode.NotConfigured)
    override suspend fun deleteSavedSearch(id: String): ApiResult<Unit> = Failure(ErrorCode.NotConfigured)
}

/** One saved search as stored: query is the JSON object the client sent. */
data class SavedSearchModel(
    val id: String,
    val name: String,
    val query: SearchQuery,
    val createdAt: String,
    val updatedAt: String,
)

/** A saved search that parsed back into a filter. */
data class SearchRoute(
    val id: String,
    val title: String,
    val filter: ListingFilter,
    val href: String,
    val updatedAt: String,
)

/** Name of a category or city by id. */
fun interface NameLookup {
    fun get(id: String): String?
}

/** Name of a subcategory by category and subcategory id. */
fun interface SubcategoryLookup {
    fun get(categoryId: String, subcategoryId: String): String?
}

/** Names used to title and summarise a saved search. */
data class SaveFlow(
    val categories: NameLookup,
    val subcategories: SubcategoryLookup,
    val cities: NameLookup,
)

/** Outcome of saving a search: saved (with its route) or already saved. */
sealed class SearchItems {
    object AlreadySaved : SearchItems()

    companion object {
        @JvmField
        val empty: SearchItems = AlreadySaved
    }
}

data class SearchItem(val route: SearchRoute) : SearchItems()
