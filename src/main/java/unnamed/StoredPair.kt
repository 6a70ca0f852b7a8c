package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

/** Two strings stored together as JSON (ComposeStyles.decodeStoredPair reads them back). */
class StoredPair(@JvmField val first: String, @JvmField val second: String) {
    companion object {
        @JvmField
        val codec: Json = Json { ignoreUnknownKeys = true }
    }
}

/** StoredPair's JSON form. */
@Serializable
class StoredPairJson(@JvmField val first: String, @JvmField val second: String)
