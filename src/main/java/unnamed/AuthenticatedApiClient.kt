/*
 * Sends one API request over OkHttp and maps the reply to a result, retrying GET requests once
 * when the failure counts as a network error. executeOnce builds the URL, headers and JSON body,
 * runs the call, and sorts the reply into a success, an error or a network-error outcome.
 * executeWithRetries loops over executeOnce and turns the final outcome into an ApiResult. A 401
 * on a stored token clears that token under a lock on the token store and asks the refresher for a
 * new one.
 */
package unnamed

import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.delimiterOffset

class AuthenticatedApiClient(
    val client: OkHttpClient,
    val baseUrl: HttpUrl,
    val errorParser: ErrorParser,
    val tokenStore: TokenStore,
) {
    private suspend fun <T> executeOnce(request: ApiRequest, decode: (String) -> T): ApiOutcome<T> {
        // An explicit authToken always wins; the stored grant is read only when the request
        // requires auth, and otherwise no Authorization header is sent.
        val token = request.authToken ?: if (request.requiresAuth) tokenStore.currentGrant()?.token else null

        val httpMethod = request.method
        val requestUrl = baseUrl.newBuilder().apply {
            // Path segments are split on both '/' and '\'
            val path = request.path.trimStart('/')
            // delimiterOffset returns the limit when no separator is left, so "a/b\\c" gives
            // segments a, b, c, and "a/" gives "a" and then an empty segment before start passes
            // the length.
            var start = 0
            do {
                val end = path.delimiterOffset("/\\", start, path.length)
                addPathSegment(path.substring(start, end))
                start = end + 1
            } while (start <= path.length)

            // Query parameters with an empty value are left out
            for ((key, value) in request.queryParams) {
                if (value.length > 0) {
                    addQueryParameter(key, value)
                }
            }
        }.build()

        val requestBuilder = Request.Builder().apply {
            url(requestUrl)
            header("Accept", "application/json")
            header("X-Freeme-Client", "android/1.0.0")
            for ((name, value) in request.headers) {
                header(name, value)
            }
            // This is set after the caller's headers, and header() replaces by name, so a
            // caller-supplied Authorization is overwritten whenever a token exists.
            if (token != null) header("Authorization", "Bearer " + token)

            // Only PUT, POST and PATCH get a body; a missing JSON body becomes empty content with
            // no media type.
            val requestBody = httpMethod.takeIf { it == "PUT" || it == "POST" || it == "PATCH" }?.let {
                val json = request.body
                val content = json ?: ""
                var mediaType: MediaType? = JSON_MEDIA_TYPE
                if (json == null) {
                    mediaType = null
                }
                // The JSON media type already names UTF-8, so resolved is normally non-null; a
                // type without a charset gets "; charset=utf-8" added and is encoded as UTF-8.
                var charset = Charsets.UTF_8
                if (mediaType != null) {
                    val resolved = mediaType.charset()
                    if (resolved == null) {
                        val withCharset = "$mediaType; charset=utf-8"
                        mediaType = null
                        try {
                            mediaType = withCharset.toMediaType()
                        } catch (e: IllegalArgumentException) {
                        }
                    } else {
                        charset = resolved
                    }
                }
                val bytes = content.toByteArray(charset)
                val length = bytes.size
                checkOffsetAndCount(bytes.size.toLong(), 0L, length.toLong())
                bytes.toRequestBody(mediaType, 0, length)
            }
            method(httpMethod, requestBody)
        }
        val httpRequest = requestBuilder.build()

        // A per-request timeout overrides the client's read and write timeouts
        var callClient = client
        val timeoutSeconds = request.timeoutSeconds
        if (timeoutSeconds != null) {
            val builder = callClient.newBuilder()
            builder.readTimeout(timeoutSeconds, TimeUnit.SECONDS)
            builder.writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
            callClient = builder.build()
        }

        // Cancellation is rethrown so the coroutine stops, while any other IOException becomes a
        // network error that a GET may retry.
        val response = try {
            awaitResponse(callClient.newCall(httpRequest))
        } catch (e: CancellationException) {
            throw e
        } catch (e: IOException) {
            return NetworkErrorOutcome
        }

        return response.use {
            val text = try {
                response.body.string()
            } catch (e: CancellationException) {
                throw e
            } catch (e: IOException) {
                return NetworkErrorOutcome
            }

            // Replies that fail to decode are reported as Unavailable rather than thrown to the
            // caller.
            if (response.isSuccessful) {
                return try {
                    SuccessOutcome(decode(text))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: SerializationException) {
                    ErrorOutcome(Failure(ErrorCode.Unavailable))
                } catch (e: IllegalArgumentException) {
                    ErrorOutcome(Failure(ErrorCode.Unavailable))
                }
            }

            // For 502, 503 or 504, a GET returns a network error so executeWithRetries tries
            // again, unless the body is a WritesPaused or PriceComparisonUnavailable notice, which
            // is returned as it stands.
            if (response.code in RETRYABLE_CODES) {
                val failure = parseFailure(response.code, text, errorParser)
                val isServiceNotice = failure.code == ErrorCode.WritesPaused ||
                    failure.code == ErrorCode.PriceComparisonUnavailable
                // GET requests report a network failure so that they are retried
                if (request.method == "GET" && !isServiceNotice) {
                    return NetworkErrorOutcome
                }
                return ErrorOutcome(failure)
            }

            // The stored token is cleared only if it still equals the one this request sent, so a
            // token another call has just replaced is kept; refresh runs outside the lock.
            if (response.code == 401 && token != null && request.authToken == null) {
                val expired = synchronized(tokenStore) {
                    if (!tokenStore.loaded) {
                        tokenStore.cachedGrant = tokenStore.loadGrant()
                        tokenStore.loaded = true
                    }
                    if (tokenStore.cachedGrant?.token == token) {
                        tokenStore.clear()
                        true
                    } else {
                        false
                    }
                }
                if (expired) {
                    tokenStore.refresher?.refresh()
                }
            }

            ErrorOutcome(parseFailure(response.code, text, errorParser))
        }
    }

    /** The same as [executeWithRetries]; some API clients call it by this name. */
    suspend fun <T> execute(request: ApiRequest, decode: (String) -> T): ApiResult<T> = executeWithRetries(request, decode)

    suspend fun <T> executeWithRetries(request: ApiRequest, decode: (String) -> T): ApiResult<T> {
        // GET gets two attempts and other methods get one. For example, a GET that first gets 503
        // and then 200 succeeds on attempt 2.
        val maxAttempts =
            (request.method == "GET").let {
                if (it) {
                    2
                } else 1
            }
        var attempt = 0
        var outcome: ApiOutcome<T>
        do {
            attempt++
            outcome = executeOnce(request, decode)
        } while (outcome is NetworkErrorOutcome && attempt < maxAttempts)
        return when (outcome) {
            is SuccessOutcome -> Success(outcome.value)
            is ErrorOutcome -> outcome.failure
            // A network error that is still there after the last attempt is reported as
            // Unavailable.
            NetworkErrorOutcome -> Failure(ErrorCode.Unavailable)
        }
    }

    companion object {
        @JvmField
        val RETRYABLE_CODES = setOf(502, 503, 504)

        @JvmField
        val JSON_MEDIA_TYPE = "application/json; charset=utf-8".toMediaType()
    }
}

/** Enqueues the call and suspends until okhttp answers (ComposeStyles.awaitCancellable). */
private suspend fun awaitResponse(call: Call): Response = call.awaitCancellable()

/** Reads an error reply (ComposeStyles.parseApiError). */
private fun parseFailure(status: Int, body: String?, json: Json): Failure = ComposeStyles.parseApiError(status, body, json)
