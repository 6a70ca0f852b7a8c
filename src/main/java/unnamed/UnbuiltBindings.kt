package unnamed

import android.content.Context

// Graph bindings whose classes are not in this build yet: each name below is the one ServiceFactory gives it,
// holding only what ServiceFactory hands it, so the graph can be built. The class each one stands for is
// named beside it (the map in notes/domain.md section 4); when that class comes into the build,
// ServiceFactory is pointed at it and the holder here goes.

/** Binding 0; DraftStore2 or the conversation draft store (not in the build). */
class ContextSessionService(val context: Context, val sessionManager: SessionManager)

/** Binding 14: RemoteFetchPipeline, over binding 15. */
class OwnerListingRepository(val api: OwnerListingApi)

/** Binding 15: RemoteSource (ListingsClient is not in the build; its offline form is LocalDataSource). */
interface OwnerListingApi

class RemoteOwnerListingApi(val client: AuthenticatedApiClient) : OwnerListingApi

object OfflineOwnerListingApi : OwnerListingApi

/** Binding 16: the lookups repository over bindings 17 and 18 (not in the build). */
class ReferenceDataRepository(val lookups: RemoteDataSource, val catalog: CatalogApi) : DetailProvider {
    /** A city's name by id (CachingRepository shows where the other side of a conversation is). */
    override val api = DetailApi { id ->
        when (val cities = lookups.getCities()) {
            is Success -> Success(cities.value.firstOrNull { it.id == id }?.let { Detail(it.name) })
            is Failure -> cities
        }
    }
}

/** Binding 18: the second reference-data API (not in the build). */
interface CatalogApi

class RemoteCatalogApi(val client: AuthenticatedApiClient) : CatalogApi

class OfflineCatalogApi : CatalogApi

/** Binding 19: the image normalizer (ImageDecoder2, not in the build). */
class ContextService(val context: Context)

/** Binding 20: the other per-account draft store (not in the build). */
class ContextSessionHelper(val context: Context, val sessionManager: SessionManager)

/** Binding 21: the listing-form rules source (not in the build). */
class ContextHelper(val context: Context)

/** Binding 22: SelectionStore, the favourites store (not in the build). */
class FeedRepository(val api: FeedApi, val referenceData: ReferenceDataRepository, val sessionManager: SessionManager)

/** Binding 23: the favourites API (no endpoint in the tree). */
interface FeedApi

class RemoteFeedApi(val client: AuthenticatedApiClient) : FeedApi

object OfflineFeedApi : FeedApi

/** Binding 32 over binding 33: not in the tree. */
class UserRepository(val api: UserApi)

interface UserApi

class RemoteUserApi(val client: AuthenticatedApiClient) : UserApi

object OfflineUserApi : UserApi
