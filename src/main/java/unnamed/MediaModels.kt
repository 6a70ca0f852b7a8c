package unnamed

import java.io.IOException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.Serializable
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/** The media API (api/v1/media) plus the avatar update: MediaUploadApi. */
interface ImageApi {
    suspend fun initiateUpload(kind: String, sizeBytes: Long, widthPx: Int?, heightPx: Int?): ApiResult<MediaUpload>

    suspend fun resumeUpload(uploadId: String): ApiResult<MediaUpload>

    suspend fun completeUpload(mediaId: String, serverPart: String): ApiResult<Unit>

    suspend fun deleteMedia(mediaId: String): ApiResult<Unit>

    /** A null mediaId removes the avatar. */
    suspend fun updateAvatar(mediaId: String?, expectedUserId: String): ApiResult<UserProfile>
}

/** Puts the bytes of an upload to its storage URL: HttpUploader. */
interface ImageStorage {
    suspend fun uploadContent(descriptor: UploadRequest, bytes: ByteArray, contentType: String): ApiResult<Unit>
}

typealias Uploader = ImageStorage

/** An upload session: where and how to put the bytes, and the id and token that complete it. */
data class UploadRequest(
    val uploadId: String,
    val uploadToken: String,
    val url: String?,
    val headers: Map<String, String>,
    val storageEnabled: Boolean,
) {
    val enabled: Boolean get() = storageEnabled
}

typealias MediaUpload = UploadRequest

/** A JPEG ready for upload. */
class ImageData(val bytes: ByteArray, val width: Int, val height: Int) {
    /** The shrunk constructor of the encoders (ImageCompressFunction); its last argument is unused. */
    constructor(bytes: ByteArray, width: Int, height: Int, @Suppress("UNUSED_PARAMETER") kind: Byte) : this(bytes, width, height)
}

/** Why an image upload failed (ComposeStyles uses the name for ErrorCode; that use is its own). */
enum class ErrorKind {
    Network,
    SessionExpired,
    NotAllowed,
    Rejected,
    RateLimited,
    WritesPaused,
    StorageNotEnabled,
    Paused,
}

/** The outcome of UploadController.uploadImage: the stored media id, or the reason it failed. */
sealed interface UploadOutcome

data class AuthRedirectResponse(val uploadId: String) : UploadOutcome

data class ErrorResponse(val kind: ErrorKind, val retryAfter: Int? = null, val uploadId: String? = null) : UploadOutcome

@Serializable
data class InitiateUploadBody(val kind: String, val sizeBytes: Long, val widthPx: Int?, val heightPx: Int?)

@Serializable
data class ResumeUploadBody(val uploadId: String)

@Serializable
data class CompleteUploadBody(val uploadId: String, val uploadToken: String)

@Serializable
data class UploadSessionDto(
    val uploadId: String,
    val uploadToken: String,
    val uploadUrl: String? = null,
    val headers: Map<String, String> = emptyMap(),
    val storageEnabled: Boolean = false,
) {
    fun toUpload(): MediaUpload = UploadRequest(uploadId, uploadToken, uploadUrl, headers, storageEnabled)
}

@Serializable
data class UploadSessionResponse(val session: UploadSessionDto)

typealias AuthRequest = ImageData

/** The outcome of an avatar change (TokenRefresher2). */
sealed interface AuthResult

/** The photo could not be uploaded. */
data class AuthSuccess(val kind: ErrorKind, val retryAfter: Int?) : AuthResult

/** The avatar update was refused, or the session changed meanwhile. */
data class AuthFailure(val code: ErrorCode) : AuthResult

/** The new avatar is set and applied to the signed-in account. */
object AuthUpdated : AuthResult

/** The picked avatar image could not be read (ProcessCoroutine stage 1). */
object AvatarUnreadable : AuthResult

/** The signed-in user's own profile, as the session keeps it. */
typealias UserProfile = AccountUpdateDetails

/** The own profile from a profile reply (P2, P3). */
fun toUserProfile(dto: PublicProfileDto): UserProfile = AccountUpdateDetails(dto.id, null, null, null, null, dto.id)

fun mapProfile(dto: PublicProfileDto): UserProfile = toUserProfile(dto)

typealias PlatformHttpClient = okhttp3.OkHttpClient

// Interim copy of ComposeStyles.awaitCancellable (used by HttpUploader and AuthenticatedApiClient), until
// ComposeStyles comes into the build.
/** Enqueues the call and suspends until okhttp answers; cancelling the coroutine cancels the call. */
internal suspend fun Call.awaitCancellable(): Response =
    suspendCancellableCoroutine { continuation ->
        enqueue(
            object : Callback {
                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response) { _, _, _ -> response.close() }
                }

                override fun onFailure(call: Call, e: IOException) {
                    continuation.resumeWithException(e)
                }
            },
        )
        continuation.invokeOnCancellation { cancel() }
    }
