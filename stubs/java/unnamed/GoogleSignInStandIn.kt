package unnamed

import java.util.Base64

// Stands in for Google's account picker and credential service: it answers a sign-in for the
// picked account with an ID token that carries the account and the nonce, in the form the backend
// stand-in accepts ("test-google:" + base64url of {"sub", "email", "nonce"}).
object GoogleSignInStandIn {
    fun idToken(subject: String, email: String, nonce: String): String {
        val claims = kotlinx.serialization.json.buildJsonObject {
            put("sub", kotlinx.serialization.json.JsonPrimitive(subject))
            put("email", kotlinx.serialization.json.JsonPrimitive(email))
            put("nonce", kotlinx.serialization.json.JsonPrimitive(nonce))
        }
        return "test-google:" + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.toString().toByteArray())
    }
}
