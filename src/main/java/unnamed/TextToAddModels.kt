package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/** Free text to a listing draft (T1). */
interface TextToAddExtractor {
    suspend fun extract(text: String): ApiResult<TextToAddResult>
}

/** Where the text states one field's value. */
data class FieldMatch(val field: String, val label: String, val value: String, val quote: String, val start: Int, val end: Int)

/** A value the text contradicts. */
data class DiscrepancyMatch(
    val field: String,
    val value: String,
    val evidenceQuote: String,
    val confidence: Double,
    val reason: String,
    val start: Int,
    val end: Int,
)

data class ExtractionReview(
    val summary: String?,
    val note: String?,
    val conflicts: List<DiscrepancyMatch>,
    val sources: List<String>,
)

/** The listing draft taken from a text. */
data class TextToAddResult(
    val title: String,
    val description: String,
    val category: String?,
    val subcategory: String?,
    val city: String?,
    val price: Double?,
    val currency: String?,
    val formFields: Map<Any?, String>,
    val transaction: String?,
    val condition: String?,
    val attributes: Map<String, JsonElement>,
    val fieldStatus: List<FieldMatch>,
    val sourceFacts: Map<String, JsonElement>,
    val warnings: List<Any?>,
    val blockedReason: String?,
    val missingFields: List<Any?>,
    val review: ExtractionReview,
)

/** Content of a primitive; null for JSON null, objects, arrays and absent values. */
fun JsonElement?.text(): String? = (this as? JsonPrimitive)?.takeIf { it !is JsonNull }?.content

/** The objects of an array; anything else gives an empty list. */
fun JsonElement?.objectList(): List<JsonObject> = (this as? JsonArray)?.filterIsInstance<JsonObject>() ?: emptyList()

/** The entries of an object; anything else gives an empty map. */
fun JsonElement?.asMap(): Map<String, JsonElement> = (this as? JsonObject) ?: emptyMap()

/** An integer primitive under key, else null. */
fun JsonObject.intOrNull(key: String): Int? = (this[key] as? JsonPrimitive)?.takeUnless { it.isString }?.content?.toIntOrNull()
