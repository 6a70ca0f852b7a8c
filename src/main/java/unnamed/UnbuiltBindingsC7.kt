package unnamed

// Bindings 12, 13, 26-29 under ServiceFactory's names: the offline forms of the media, upload, profile and
// report APIs (used when no https backend is configured), and the two repositories over the profile and
// report APIs.

object OfflineListingApi : ImageApi {
    override suspend fun initiateUpload(kind: String, sizeBytes: Long, widthPx: Int?, heightPx: Int?): ApiResult<MediaUpload> =
        Failure(ErrorCode.NotConfigured)

    override suspend fun resumeUpload(uploadId: String): ApiResult<MediaUpload> = Failure(ErrorCode.NotConfigured)

    override suspend fun completeUpload(mediaId: String, serverPart: String): ApiResult<Unit> = Failure(ErrorCode.NotConfigured)

    override suspend fun deleteMedia(mediaId: String): ApiResult<Unit> = Failure(ErrorCode.NotConfigured)

    override suspend fun updateAvatar(mediaId: String?, expectedUserId: String): ApiResult<UserProfile> = Failure(ErrorCode.NotConfigured)
}

object OfflineUploadApi : ImageStorage {
    override suspend fun uploadContent(descriptor: UploadRequest, bytes: ByteArray, contentType: String): ApiResult<Unit> =
        Failure(ErrorCode.NotConfigured)
}

/** Binding 26: looks up other users' names and places for the conversations (CachingRepository). */
class ProfileRepository(override val api: ProfileApi, val sessionManager: SessionManager) : ApiProvider

object OfflineProfileApi : ProfileApi {
    override suspend fun getPublicProfile(userId: String): ApiResult<ProfileData?> = Failure(ErrorCode.NotConfigured)

    override suspend fun updateProfile(value: String): ApiResult<*> = Failure(ErrorCode.NotConfigured)
}

/** Binding 28: the reports repository over the reports API. */
class ReportRepository(val api: ReportSubmitter)

object OfflineReportApi : ReportSubmitter {
    override suspend fun submitReport(reporter: ReporterInfo, reportType: String, details: ReportDetails, comment: String?): ApiResult<String> =
        Failure(ErrorCode.NotConfigured)
}
