package unnamed

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.json.Json

/** The client's Json instance, which it also uses to read error bodies. */
typealias ErrorParser = Json

// The names the API clients use for the client's Json.
val AuthenticatedApiClient.json: Json get() = errorParser
val AuthenticatedApiClient.codec: Json get() = errorParser
val AuthenticatedApiClient.serializer: Json get() = errorParser

fun <T> Json.encode(serializer: SerializationStrategy<T>, value: T): String = encodeToString(serializer, value)
