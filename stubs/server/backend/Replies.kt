// Part of the backend stand-in: JSON replies and errors in the shapes the app parses.
package backend

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import mockwebserver3.MockResponse

/** An error answered as {"error":{"code", "details":{...}}}; [issues] go to details.issues as {field, code}. */
class ApiException(
    val status: Int,
    val code: String,
    details: Map<String, Any?> = emptyMap(),
    issues: List<Pair<String, String>> = emptyList(),
) : RuntimeException(code) {
    val details: Map<String, Any?> =
        if (issues.isEmpty()) details else details + ("issues" to issues.map { (field, c) -> Replies.obj("field" to field, "code" to c) })
}

object Replies {
    fun json(status: Int, body: JsonElement): MockResponse =
        MockResponse.Builder().code(status).setHeader("Content-Type", "application/json").body(body.toString()).build()

    /** 200 {"data": value}. */
    fun data(value: Any?): MockResponse = json(200, obj("data" to value))

    fun error(status: Int, code: String, details: Map<String, Any?>): MockResponse =
        json(status, obj("error" to obj("code" to code, "details" to element(details))))

    fun obj(vararg entries: Pair<String, Any?>): JsonObject = JsonObject(entries.associate { (k, v) -> k to element(v) })

    /** Kotlin values (maps, lists, strings, numbers, booleans, null, JSON) as JSON. */
    fun element(value: Any?): JsonElement =
        when (value) {
            null -> JsonNull
            is JsonElement -> value
            is String -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            is Boolean -> JsonPrimitive(value)
            is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to element(v) })
            is Iterable<*> -> JsonArray(value.map { element(it) })
            else -> JsonPrimitive(value.toString())
        }
}
