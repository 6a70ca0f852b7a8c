package unnamed

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

// Names the saved-search code uses for kotlinx.serialization's JSON tree.
typealias SearchQuery = JsonObject
typealias FieldValue = JsonElement
typealias StringValue = JsonPrimitive

val JsonPrimitive.value: String get() = content

/** JsonPrimitive of a string. */
object ValueFactory {
    @JvmStatic
    fun of(value: String): JsonPrimitive = JsonPrimitive(value)
}
