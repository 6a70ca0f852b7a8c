/*
 * Uploads a byte array with an HTTP PUT to the URL held in an UploadRequest. Configuration gaps,
 * malformed input, HTTP status and I/O errors each become a RequestResult code. The request is
 * built first, with its own failure path, then executed on the platform client, whose response is
 * closed once its status is read.
 */
package unnamed

import java.io.IOException
import kotlinx.coroutines.CancellationException
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

internal class HttpUploader(
    private val client: PlatformHttpClient,
) : Uploader {
    override suspend fun uploadContent(
        descriptor: UploadRequest,
        bytes: ByteArray,
        contentType: String,
    ): RequestResult<Unit> {
        // A null URL or a disabled descriptor both yield NotConfigured before any request is
        // built.
        val url = descriptor.url?.takeIf { descriptor.enabled } ?: return FailureResult(ErrorCode.NotConfigured)
        val request =
            try {
                Request.Builder()
                    .url(url)
                    .apply {
                        descriptor.headers.forEach { (name, value) ->
                            // The content type is taken from the request body instead.
                            if (!name.equals("Content-Type", ignoreCase = true)) {
                                header(name, value)
                            }
                        }
                    }
                    .put(bytes.toRequestBody(contentType.toMediaType()))
                    .build()
            } catch (e: IllegalArgumentException) {
                // OkHttp throws IllegalArgumentException for a malformed URL or content type,
                // which is reported as Unavailable.
                return FailureResult(ErrorCode.Unavailable)
            }
        return try {
            client.newCall(request).awaitCancellable().use { response ->
                when {
                    response.isSuccessful -> SuccessResult(Unit)
                    response.code == 403 -> FailureResult(ErrorCode.Forbidden)
                    response.code == 412 -> FailureResult(ErrorCode.Conflict)
                    else -> FailureResult(ErrorCode.Unavailable)
                }
            }
        } catch (cancelled: CancellationException) {
            // Rethrown so cancellation ends the coroutine instead of becoming a result.
            throw cancelled
        } catch (e: IOException) {
            FailureResult(ErrorCode.Unavailable)
        }
    }
}
