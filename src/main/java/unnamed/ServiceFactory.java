/*
 * Provider behind a dependency graph that builds one of 34 bindings, chosen by a numeric id. Each
 * case pulls its dependencies from the graph's own providers and builds the object. Many cases
 * depend on the apiClientProvider binding, which is null unless a base URL is set, parses, and
 * uses https. When it is null, those cases return an offline or local implementation instead of a
 * network-backed one.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Provider;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import java.util.Objects;
import java.util.Set;
import java.util.concurrent.TimeUnit;

public final class ServiceFactory implements Provider {
    public final DependencyGraph graph;
    /**
     * Selects which binding get() builds; valid values are 0 to 33.
     */
    public final byte id;

    /**
     * The int is narrowed to a byte, so ids above 127 would wrap.
     */
    public ServiceFactory(DependencyGraph graph, int id) {
        this.graph = graph;
        this.id = (byte) id;
    }

    /**
     * Each call runs the selected case again. Any sharing of instances depends on how the graph's
     * providers cache, not on this method.
     */
    @Override
    public final Object get() {
        DependencyGraph graph = this.graph;
        byte id = this.id;
        switch (id) {
            // Draft store built from the application context and the session manager.
            case 0: {
                Context context = (Context) graph.applicationContextModule.applicationContext;
                SessionManager sessionRepository = (SessionManager) graph.sessionRepositoryProvider.get();
                return new DraftStore2(context, sessionRepository);
            }
            // Session manager combining the session API (case 2) with the token store.
            case 1: {
                AuthService sessionApi = (AuthService) graph.sessionApiProvider.get();
                TokenStore sessionStore = (TokenStore) graph.sessionStoreProvider.get();
                return new SessionManager(sessionApi, sessionStore);
            }
            // Uses the authenticated client when one exists; otherwise it returns the offline
            // session API singleton.
            case 2: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new AuthApiClient(apiClient);
                }
                return OfflineSessionApi.INSTANCE;
            }
            case 3: {
                ApiEndpoint endpoint = (ApiEndpoint) graph.apiEndpointProvider.get();
                OkHttpClient client = (OkHttpClient) graph.httpClientProvider.get();
                Json json = (Json) graph.jsonProvider.get();
                TokenStore sessionStore = (TokenStore) graph.sessionStoreAliasProvider.get();
                endpoint.getClass();
                client.getClass();
                json.getClass();
                sessionStore.getClass();
                String baseUrl = endpoint.baseUrl;
                AuthenticatedApiClient apiClient = null;
                if (baseUrl != null) {
                    HttpUrl url = null;
                    try {
                        HttpUrl.Builder builder = new HttpUrl.Builder();
                        // With a null base, the whole string must be an absolute URL; otherwise
                        // the parser throws IllegalArgumentException.
                        builder.parse$okhttp(null, baseUrl);
                        url = builder.build();
                    } catch (IllegalArgumentException invalidUrl) {
                        // An unparsable base URL leaves the client unset
                    }
                    if (url != null) {
                        // Only HTTPS endpoints get a client
                        if (!Intrinsics.areEqual(url.scheme(), "https")) {
                            url = null;
                        }
                        if (url != null) {
                            apiClient = new AuthenticatedApiClient(client, url, json, sessionStore);
                        }
                    }
                }
                return apiClient;
            }
            // Endpoint tagged "build-config" that uses the fixed base URL. A blank constant would
            // fall back to ApiEndpoint.DEFAULT.
            case 4: {
                ApiEndpoint endpoint;
                if (StringsKt.isBlank("https://api.market.example/")) {
                    endpoint = ApiEndpoint.DEFAULT;
                } else {
                    endpoint = new ApiEndpoint("build-config", "https://api.market.example/");
                }
                if (endpoint == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                }
                return endpoint;
            }
            // Every request for this binding gets the client that HttpClients shares.
            case 5: {
                Set defaultHeaders = AuthenticatedApiClient.RETRYABLE_CODES;
                return HttpClients.sharedClient();
            }
            // Json instance configured through JsonSetup.
            case 6:
                return ValueFactories.json(new JsonSetup((byte) 1));
            // Alias binding that hands out the same TokenStore binding after a null check.
            case 7: {
                TokenStore sessionStore = (TokenStore) graph.sessionStoreProvider.get();
                sessionStore.getClass();
                return sessionStore;
            }
            // Token store backed by a private SharedPreferences file (mode 0 is MODE_PRIVATE) and
            // the session codec.
            case 8: {
                Context context = (Context) graph.applicationContextModule.applicationContext;
                SessionCodec sessionCodec = (SessionCodec) graph.sessionCodecProvider.get();
                sessionCodec.getClass();
                SharedPreferences sharedPreferences = context.getSharedPreferences("freeme_session", 0);
                return new TokenStore(Objects.requireNonNull(sharedPreferences), sessionCodec);
            }
            case 9:
                return new SessionCodec();
            // Built from the media upload controller, the listing API, sessions and the endpoint.
            case 10: {
                UploadController listingMediaRepository = (UploadController) graph.listingMediaRepositoryProvider.get();
                ImageApi listingApi = (ImageApi) graph.listingApiProvider.get();
                SessionManager sessionRepository = (SessionManager) graph.sessionRepositoryProvider.get();
                ApiEndpoint endpoint = (ApiEndpoint) graph.apiEndpointProvider.get();
                return new TokenRefresher2(listingMediaRepository, listingApi, sessionRepository, endpoint);
            }
            case 11: {
                ImageApi listingApi = (ImageApi) graph.listingApiProvider.get();
                ImageStorage uploadApi = (ImageStorage) graph.uploadApiProvider.get();
                return new UploadController(listingApi, uploadApi);
            }
            // Listing API: network-backed when a client exists, offline singleton otherwise.
            case 12: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new MediaUploadApi(apiClient);
                }
                return OfflineListingApi.INSTANCE;
            }
            // Offline upload API when no client exists. Otherwise it uses a derived client with
            // 90-second connect, read and write timeouts for uploads.
            case 13: {
                if ((AuthenticatedApiClient) graph.apiClientProvider.get() == null) {
                    return OfflineUploadApi.INSTANCE;
                }
                Set defaultHeaders = AuthenticatedApiClient.RETRYABLE_CODES;
                // Derived client with 90-second timeouts
                OkHttpClient.Builder builder = HttpClients.sharedClient().newBuilder();
                TimeUnit unit = TimeUnit.SECONDS;
                unit.getClass();
                builder.connectTimeout(90L, unit);
                unit.getClass();
                builder.readTimeout(90L, unit);
                unit.getClass();
                builder.writeTimeout(90L, unit);
                // Same result as builder.build().
                OkHttpClient client = new OkHttpClient(builder);
                return new HttpUploader(client);
            }
            // Fetch pipeline over the owner-listing API.
            case 14: {
                RemoteSource ownerListingApi = (RemoteSource) graph.ownerListingApiProvider.get();
                return new RemoteFetchPipeline(ownerListingApi);
            }
            // Owner-listing API: network-backed or local fallback.
            case 15: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new ListingsClient(apiClient);
                }
                return LocalDataSource.INSTANCE;
            }
            // Reference data combines the lookup API (case 17) and the catalog API (case 18), both
            // null-checked.
            case 16: {
                RemoteDataSource lookupApi = (RemoteDataSource) graph.lookupApiProvider.get();
                ListingsSource catalogApi = (ListingsSource) graph.catalogApiProvider.get();
                lookupApi.getClass();
                catalogApi.getClass();
                return new ReferenceDataRepository(lookupApi, catalogApi);
            }
            // The endpoint is fetched only for its null check; the choice between remote and
            // offline depends on the client alone.
            case 17: {
                ApiEndpoint endpoint = (ApiEndpoint) graph.apiEndpointProvider.get();
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                endpoint.getClass();
                if (apiClient != null) {
                    return new ConfigRemoteSource(apiClient);
                }
                return new OfflineLookupApi();
            }
            case 18: {
                ApiEndpoint endpoint = (ApiEndpoint) graph.apiEndpointProvider.get();
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                endpoint.getClass();
                if (apiClient != null) {
                    return new ListingsApiSource(apiClient);
                }
                return new OfflineCatalogApi();
            }
            // Image decoder bound to the application context.
            case 19:
                return new ImageDecoder2((Context) graph.applicationContextModule.applicationContext);
            case 20: {
                Context context = (Context) graph.applicationContextModule.applicationContext;
                SessionManager sessionRepository = (SessionManager) graph.sessionRepositoryProvider.get();
                return new ContextSessionHelper(context, sessionRepository);
            }
            case 21: {
                Context context = (Context) graph.applicationContextModule.applicationContext;
                return new DraftStoreConfig(context);
            }
            // Selection store built from the feed API, reference data and sessions.
            case 22: {
                SelectionSource feedApi = (SelectionSource) graph.feedApiProvider.get();
                ReferenceDataRepository referenceDataRepository = (ReferenceDataRepository) graph.referenceDataRepositoryProvider.get();
                SessionManager sessionRepository = (SessionManager) graph.sessionRepositoryProvider.get();
                return new SelectionStore(feedApi, referenceDataRepository, sessionRepository);
            }
            // Feed source: remote when a client exists, local singleton otherwise.
            case 23: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new RemoteSelectionSource(apiClient);
                }
                return LocalSource.INSTANCE;
            }
            // The constructor takes profileRepository before referenceDataRepository, which is the
            // reverse of the order they are fetched in. Keep this in mind when changing the
            // arguments.
            case 24: {
                ConversationRepository conversationApi = (ConversationRepository) graph.conversationApiProvider.get();
                ReferenceDataRepository referenceDataRepository = (ReferenceDataRepository) graph.referenceDataRepositoryProvider.get();
                ProfileRepository profileRepository = (ProfileRepository) graph.profileRepositoryProvider.get();
                SessionManager sessionRepository = (SessionManager) graph.sessionRepositoryProvider.get();
                return new CachingRepository(conversationApi, profileRepository, referenceDataRepository, sessionRepository);
            }
            // Conversation API: network-backed or local fallback.
            case 25: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new ConversationApi(apiClient);
                }
                return LocalConversationRepository.INSTANCE;
            }
            // Profile repository over the profile API (case 27) and sessions.
            case 26: {
                ProfileApi profileApi = (ProfileApi) graph.profileApiProvider.get();
                SessionManager sessionRepository = (SessionManager) graph.sessionRepositoryProvider.get();
                return new ProfileRepository(profileApi, sessionRepository);
            }
            case 27: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new ProfileApiService(apiClient);
                }
                return OfflineProfileApi.INSTANCE;
            }
            // Report repository over the report API (case 29), which falls back to an offline
            // sender.
            case 28: {
                ReportSubmitter reportApi = (ReportSubmitter) graph.reportApiProvider.get();
                return new ReportRepository(reportApi);
            }
            case 29: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new ReportSender(apiClient);
                }
                return OfflineReportApi.INSTANCE;
            }
            // Mapper over the saved-search repository (case 31), which is remote or local
            // depending on the client.
            case 30:
                return new ListingSearchMapper((SavedSearchRepository) graph.savedSearchRepositoryProvider.get());
            case 31: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new SavedSearchRepositoryImpl(apiClient);
                }
                return LocalSavedSearchRepository.INSTANCE;
            }
            // User repository over the user API (case 33), which is remote or offline depending on
            // the client.
            case 32: {
                UserApi userApi = (UserApi) graph.userApiProvider.get();
                return new UserRepository(userApi);
            }
            case 33: {
                AuthenticatedApiClient apiClient = (AuthenticatedApiClient) graph.apiClientProvider.get();
                if (apiClient != null) {
                    return new RemoteUserApi(apiClient);
                }
                return OfflineUserApi.INSTANCE;
            }
            // Any id outside 0 to 33 ends here, and the AssertionError carries the bad id.
            default:
                throw new AssertionError(id);
        }
    }
}
