/*
 * Writes a session grant as a JSON object with token and expiresAtIso strings and parses it back,
 * giving null when the text is malformed, not an object, or missing either key.
 */
package unnamed

import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/** Turns a session grant into the text kept in the session preferences, and back. */
class SessionCodec {
    fun encode(grant: SessionGrant): String =
        buildJsonObject {
            put("token", grant.token)
            put("expiresAtIso", grant.expiresAtIso)
        }.toString()

    /** Unreadable text gives no grant. */
    fun decode(text: String): SessionGrant? =
        try {
            val fields = Json.parseToJsonElement(text).jsonObject
            // A missing key makes getValue throw NoSuchElementException; an object or array value
            // makes jsonPrimitive throw IllegalArgumentException.
            SessionGrant(fields.getValue("token").jsonPrimitive.content, fields.getValue("expiresAtIso").jsonPrimitive.content)
        } catch (e: SerializationException) {
            // Malformed JSON text from parseToJsonElement ends here.
            null
        } catch (e: IllegalArgumentException) {
            null
        } catch (e: NoSuchElementException) {
            null
        }
}
