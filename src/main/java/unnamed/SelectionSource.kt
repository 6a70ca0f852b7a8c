package unnamed

import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull

/**
 * The favourites API that SelectionStore reads and writes: the ids of the listings the account marked ("tags"),
 * and the two toggles, each answering the listing's favourite state after the call.
 */
interface SelectionSource {
    suspend fun loadTags(): ApiResult<List<String>>

    suspend fun addTag(tag: String): ApiResult<Boolean>

    suspend fun removeTag(tag: String): ApiResult<Boolean>
}

/**
 * The favourites endpoints: GET api/v1/favorites ({"data":{"listingIds":[...]}}), PUT and DELETE
 * api/v1/favorites/{listingId} ({"data":{"favorited":true|false}}).
 */
class RemoteSelectionSource(val api: AuthenticatedApiClient) : SelectionSource {
    override suspend fun loadTags(): ApiResult<List<String>> =
        api.execute(ApiRequest("GET", "api/v1/favorites")) { body ->
            val ids = (data(body)["listingIds"] as? JsonArray) ?: throw IllegalArgumentException("listingIds missing")
            ids.map { (it as? JsonPrimitive)?.content ?: throw IllegalArgumentException("listing id expected") }
        }

    override suspend fun addTag(tag: String): ApiResult<Boolean> = toggle("PUT", tag)

    override suspend fun removeTag(tag: String): ApiResult<Boolean> = toggle("DELETE", tag)

    private suspend fun toggle(method: String, tag: String): ApiResult<Boolean> =
        api.execute(ApiRequest(method, "api/v1/favorites/$tag")) { body ->
            (data(body)["favorited"] as? JsonPrimitive)?.booleanOrNull ?: throw IllegalArgumentException("favorited missing")
        }

    private fun data(body: String): JsonObject =
        (api.json.parseToJsonElement(body) as? JsonObject)?.get("data") as? JsonObject ?: throw IllegalArgumentException("data missing")
}

/** The offline favourites source (no backend configured): every call fails with NotConfigured. */
object LocalSource : SelectionSource {
    override suspend fun loadTags(): ApiResult<List<String>> = Failure(ErrorCode.NotConfigured)

    override suspend fun addTag(tag: String): ApiResult<Boolean> = Failure(ErrorCode.NotConfigured)

    override suspend fun removeTag(tag: String): ApiResult<Boolean> = Failure(ErrorCode.NotConfigured)
}
