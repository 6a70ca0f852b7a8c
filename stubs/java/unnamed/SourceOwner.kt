package unnamed

import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf
import okio.BufferedSource

/**
 * Stand-in for okhttp's internal Http1ExchangeCodec as its body sources use it: the response source, and
 * responseBodyComplete recording the trailers once. `noTrailers` is its TRAILERS_RESPONSE_BODY_TRUNCATED.
 */
class SourceOwner(@JvmField val source: BufferedSource) {
    var trailers: Headers? = null
        private set

    fun responseBodyComplete(trailers: Headers) {
        if (this.trailers != null) return
        this.trailers = trailers
    }

    companion object {
        @JvmField
        val noTrailers: Headers = headersOf("OkHttp-Response-Body", "Truncated")
    }
}
