package unnamed

import okhttp3.OkHttpClient

// Bindings 10-13 and 24-29, whose classes (TokenRefresher2, UploadController, MediaUploadApi, HttpUploader,
// CachingRepository, ConversationApi, ProfileApiService, ReportSender) the conversations/media/profile/report
// issue brings in; held here under ServiceFactory's names until then, as in UnbuiltBindings.kt.

class ListingRepository(val media: ListingMediaRepository, val api: ListingApi, val sessionManager: SessionManager, val endpoint: ApiEndpoint)

class ListingMediaRepository(val api: ListingApi, val uploads: UploadApi)

interface ListingApi

class RemoteListingApi(val client: AuthenticatedApiClient) : ListingApi

object OfflineListingApi : ListingApi

interface UploadApi

class RemoteUploadApi(val client: OkHttpClient) : UploadApi

object OfflineUploadApi : UploadApi

class ConversationRepository(val api: ConversationApi, val referenceData: ReferenceDataRepository, val profiles: ProfileRepository, val sessionManager: SessionManager)

interface ConversationApi

class RemoteConversationApi(val client: AuthenticatedApiClient) : ConversationApi

object OfflineConversationApi : ConversationApi

class ProfileRepository(val api: ProfileApi, val sessionManager: SessionManager)

interface ProfileApi

class RemoteProfileApi(val client: AuthenticatedApiClient) : ProfileApi

object OfflineProfileApi : ProfileApi

class ReportRepository(val api: ReportApi)

interface ReportApi

class RemoteReportApi(val client: AuthenticatedApiClient) : ReportApi

object OfflineReportApi : ReportApi
