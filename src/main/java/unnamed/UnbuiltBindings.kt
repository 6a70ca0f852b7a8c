package unnamed

import android.content.Context

// Graph bindings under the names ServiceFactory gives them. Bindings 20 and 32-33 stand for classes not in
// this build yet (named beside each, from the map in notes/domain.md section 4): each holds only what ServiceFactory
// hands it, so the graph can be built; when that class comes into the build, ServiceFactory is pointed at it and the
// holder here goes.

/**
 * Binding 16: the reference data over bindings 17 (categories and cities) and 18 (the listing catalogue): it names
 * cities for the conversations (CachingRepository) and serves listings to the favourites store (SelectionStore).
 */
class ReferenceDataRepository(val lookups: RemoteDataSource, val catalog: ListingsSource) : DetailProvider, ListingsSource by catalog {
    /** The cities and categories that title a saved search (ListingsStore). */
    val loader = SearchLookups(lookups)

    /** A city's name by id (CachingRepository shows where the other side of a conversation is). */
    override val api = DetailApi { id ->
        when (val cities = lookups.getCities()) {
            is Success -> Success(cities.value.firstOrNull { it.id == id }?.let { Detail(it.name) })
            is Failure -> cities
        }
    }
}

/** Binding 18 with no https backend: the catalogue answers NotConfigured. */
class OfflineCatalogApi : ListingsSource {
    override suspend fun search(filter: ListingFilter): ApiResult<ListingsPageModel> = Failure(ErrorCode.NotConfigured)

    override suspend fun fetchListing(id: String): ApiResult<ListingDetails?> = Failure(ErrorCode.NotConfigured)
}

/** Binding 20: the other per-account draft store (not in the build). */
class ContextSessionHelper(val context: Context, val sessionManager: SessionManager) : DraftStore

/** Binding 32 over binding 33: not in the tree. */
class UserRepository(val api: UserApi)

interface UserApi

class RemoteUserApi(val client: AuthenticatedApiClient) : UserApi

object OfflineUserApi : UserApi
