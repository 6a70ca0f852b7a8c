/*
 * Implements ImageApi over an authenticated client. Each method encodes a JSON body with the
 * client's errorParser and sends an ApiRequest through executeWithRetries with a decoding lambda.
 * It then maps Success to a domain value and returns any Failure unchanged. Initiate and resume
 * both decode an upload session and convert it to a MediaUpload. Complete reports a finished
 * upload by media id and server part, the avatar call returns the updated profile, and delete
 * returns nothing.
 */
package unnamed

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

class MediaUploadApi(private val client: AuthenticatedApiClient) : ImageApi {
    override suspend fun completeUpload(mediaId: String, serverPart: String): ApiResult<Unit> {
        val body = CompleteUploadBody(mediaId, serverPart)
        val request = ApiRequest(
            method = "POST",
            path = "api/v1/media/uploads/complete",
            body = client.errorParser.encode(CompleteUploadBody.serializer(), body),
            query = emptyMap(),
            requiresAuth = true,
            headers = emptyMap()
        )
        // The identity decoder keeps the raw response text, which is then dropped, so callers only
        // see Unit or the failure.
        return when (val result = client.executeWithRetries(request, { it })) {
            is Success -> Success(Unit)
            is Failure -> result
        }
    }

    override suspend fun initiateUpload(
        kind: String,
        sizeBytes: Long,
        widthPx: Int?,
        heightPx: Int?
    ): ApiResult<MediaUpload> {
        val body = InitiateUploadBody(kind, sizeBytes, widthPx, heightPx)
        val request = ApiRequest(
            method = "POST",
            path = "api/v1/media/uploads/initiate",
            body = client.errorParser.encode(InitiateUploadBody.serializer(), body),
            query = emptyMap(),
            requiresAuth = true,
            headers = emptyMap()
        )
        // The response wraps a session object, and only that session, converted by toUpload, is
        // returned.
        return when (val result = client.executeWithRetries(request, { client.errorParser.decodeFromString(UploadSessionResponse.serializer(), it) })) {
            is Success -> Success(result.value.session.toUpload())
            is Failure -> result
        }
    }

    override suspend fun updateAvatar(mediaId: String?, expectedUserId: String): ApiResult<UserProfile> {
        val body = buildJsonObject {
            // A null mediaId is written as an explicit JSON null, so the key is always present in
            // the body.
            put("mediaId", mediaId)
            put("expectedUserId", expectedUserId)
        }
        // Unlike the upload calls, this request leaves query, requiresAuth and headers at their
        // defaults.
        val request = ApiRequest(
            method = "PATCH",
            path = "api/v1/profiles/me/avatar",
            body = client.errorParser.encode(JsonObject.serializer(), body)
        )
        // The profile inside the response is mapped by toUserProfile before it is returned.
        return when (val result = client.executeWithRetries(request, { client.errorParser.decodeFromString(ProfileResponse.serializer(), it) })) {
            is Success -> Success(toUserProfile(result.value.profile))
            is Failure -> result
        }
    }

    override suspend fun deleteMedia(mediaId: String): ApiResult<Unit> {
        // mediaId becomes the last path segment, so id m1 gives api/v1/media/m1. There is no body,
        // and token is passed as null.
        val request = ApiRequest(method = "DELETE", path = "api/v1/media/$mediaId", token = null)
        return when (val result = client.executeWithRetries(request, { it })) {
            is Success -> Success(Unit)
            is Failure -> result
        }
    }

    override suspend fun resumeUpload(uploadId: String): ApiResult<MediaUpload> {
        val body = ResumeUploadBody(uploadId)
        val request = ApiRequest(
            method = "POST",
            path = "api/v1/media/uploads/resume",
            body = client.errorParser.encode(ResumeUploadBody.serializer(), body),
            query = emptyMap(),
            requiresAuth = true,
            headers = emptyMap()
        )
        // Resume decodes the same response type as initiate, so both yield a MediaUpload in the
        // same way.
        return when (val result = client.executeWithRetries(request, { client.errorParser.decodeFromString(UploadSessionResponse.serializer(), it) })) {
            is Success -> Success(result.value.session.toUpload())
            is Failure -> result
        }
    }
}
