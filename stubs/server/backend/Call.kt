// Part of the backend stand-in: one request as the routes read it.
package backend

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.jsonObject
import mockwebserver3.RecordedRequest

class Call(private val request: RecordedRequest) {
    val method: String = request.method
    val path: String = request.url.encodedPath
    val segments: List<String> = request.url.pathSegments
    val query: Map<String, String> = request.url.queryParameterNames.associateWith { request.url.queryParameter(it) ?: "" }

    fun header(name: String): String? = request.headers[name]

    /** The first header whose name ends with [suffix] (the app prefixes its own header names). */
    fun headerEndingWith(suffix: String): String? =
        request.headers.names().firstOrNull { it.endsWith(suffix, ignoreCase = true) }?.let { request.headers[it] }

    /** "https://host:port" of this server, for the absolute URLs it hands out. */
    val origin: String = "${request.url.scheme}://${request.url.host}:${request.url.port}"

    /** The raw body (an upload's bytes). */
    val bytes: ByteArray get() = request.body?.toByteArray() ?: ByteArray(0)

    /** The bearer token, if any. */
    val bearer: String? get() = header("Authorization")?.takeIf { it.startsWith("Bearer ") }?.removePrefix("Bearer ")

    /** The JSON object body; a missing or malformed body is a 400 BAD_REQUEST. */
    val body: JsonObject by lazy {
        try {
            Json.parseToJsonElement(request.body?.utf8().orEmpty()).jsonObject
        } catch (e: Exception) {
            throw ApiException(400, "BAD_REQUEST")
        }
    }

    fun string(key: String): String? = (body[key] as? JsonPrimitive)?.takeIf { it.isString }?.content

    fun requireString(key: String): String =
        string(key)?.takeIf { it.isNotBlank() } ?: throw ApiException(400, "BAD_REQUEST", issues = listOf(key to "REQUIRED"))

    fun boolean(key: String): Boolean? = (body[key] as? JsonPrimitive)?.booleanOrNull
}
