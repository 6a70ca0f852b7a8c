// Part of the backend stand-in: the auth endpoints (api/v1/auth/...).
package backend

import java.time.Duration
import java.time.Instant
import java.util.Base64
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.jsonObject

/**
 * Password login and setting, e-mailed codes (sign-in and password reset), Google sign-in with a
 * nonce bound to a header, the signed-in account, its sign-in methods, logout and deletion.
 * Codes are single-use, expire after [codeLifetime], allow [maxCodeAttempts] tries and one resend
 * per [resendCooldown]; [maxLoginFailures] wrong passwords lock the address for [loginLockout].
 */
class AuthRoutes(private val state: BackendState) : RouteArea {
    private class Challenge(
        val id: String,
        val email: String,
        val purpose: String,
        val code: String,
        val expiresAt: Instant,
        val resendAt: Instant,
        var attemptsLeft: Int,
    )

    private class Nonce(val value: String, val binding: String, val expiresAt: Instant)

    private val challenges = LinkedHashMap<String, Challenge>()
    private val nonces = HashMap<String, Nonce>()
    private val loginFailures = HashMap<String, MutableList<Instant>>()

    val codeLifetime: Duration = Duration.ofMinutes(10)
    val resendCooldown: Duration = Duration.ofSeconds(60)
    val maxCodeAttempts = 5
    val maxLoginFailures = 5
    val loginLockout: Duration = Duration.ofMinutes(15)

    override fun register(router: Router) {
        router.on("POST", "api/v1/auth/password/login") { call, _ -> passwordLogin(call) }
        router.on("POST", "api/v1/auth/password/set") { call, _ -> setPassword(call) }
        router.on("POST", "api/v1/auth/password/reset/verify") { call, _ -> verifyCode(call, PURPOSE_RESET) }
        router.on("POST", "api/v1/auth/otp/start") { call, _ -> startCode(call) }
        router.on("POST", "api/v1/auth/otp/verify") { call, _ -> verifyCode(call, PURPOSE_SIGN_IN) }
        router.on("POST", "api/v1/auth/google/nonce") { _, _ -> googleNonce() }
        router.on("POST", "api/v1/auth/google") { call, _ -> googleSignIn(call) }
        router.on("GET", "api/v1/auth/me") { call, _ -> me(call) }
        router.on("GET", "api/v1/auth/methods") { call, _ -> methods(call) }
        router.on("POST", "api/v1/auth/logout") { call, _ -> logout(call) }
        router.on("DELETE", "api/v1/auth/account") { call, _ -> deleteAccount(call) }
    }

    private fun passwordLogin(call: Call) = synchronized(this) {
        val email = requireEmail(call)
        val password = call.requireString("password")
        val now = state.now()
        val failures = loginFailures.getOrPut(email) { mutableListOf() }
        failures.removeIf { it.plus(loginLockout).isBefore(now) }
        if (failures.size >= maxLoginFailures) {
            val retryAfter = Duration.between(now, failures.first().plus(loginLockout)).seconds.coerceAtLeast(1)
            throw ApiException(429, "AUTH_TOO_MANY_ATTEMPTS", mapOf("retryAfterSeconds" to retryAfter))
        }
        val account = state.accountByEmail(email)
        if (account?.passwordHash == null || account.passwordHash != state.hash(password)) {
            failures += now
            throw ApiException(400, "AUTH_INVALID_CREDENTIALS")
        }
        failures.clear()
        signedIn(account, "password")
    }

    private fun setPassword(call: Call): mockwebserver3.MockResponse {
        val (account, _) = state.authenticate(call)
        val password = call.string("password").orEmpty()
        if (password.length < 8 || password.length > 128) {
            throw ApiException(400, "PASSWORD_INVALID", issues = listOf("password" to "PASSWORD_INVALID"))
        }
        val weakReason = when {
            password.equals(account.email, ignoreCase = true) -> "matches_email"
            password.toSet().size <= 2 -> "repeated"
            password.lowercase() in COMMON_PASSWORDS -> "common"
            else -> null
        }
        if (weakReason != null) throw ApiException(400, "PASSWORD_WEAK", mapOf("reason" to weakReason))
        account.passwordHash = state.hash(password)
        // Setting a password ends the other sessions and replaces this one.
        state.revokeAll(account)
        return Replies.data(mapOf("session" to sessionJson(state.openSession(account))))
    }

    private fun startCode(call: Call) = synchronized(this) {
        val email = requireEmail(call)
        val purpose = when (call.string("channel")) {
            PURPOSE_SIGN_IN -> PURPOSE_SIGN_IN
            PURPOSE_RESET -> PURPOSE_RESET
            else -> throw ApiException(400, "BAD_REQUEST", issues = listOf("channel" to "INVALID_OPTION"))
        }
        val now = state.now()
        val previous = challenges.values.lastOrNull { it.email == email && it.purpose == purpose }
        if (previous != null && previous.resendAt.isAfter(now)) {
            val retryAfter = Duration.between(now, previous.resendAt).seconds.coerceAtLeast(1)
            throw ApiException(429, "AUTH_COOLDOWN_ACTIVE", mapOf("retryAfterSeconds" to retryAfter))
        }
        challenges.values.removeIf { it.email == email && it.purpose == purpose }
        val challenge = Challenge(
            state.randomToken(12), email, purpose, state.randomDigits(6),
            now.plus(codeLifetime), now.plus(resendCooldown), maxCodeAttempts,
        )
        challenges[challenge.id] = challenge
        // A reset code goes out only to an existing account; the answer is the same either way.
        if (purpose == PURPOSE_SIGN_IN || state.accountByEmail(email) != null) {
            state.mailbox.sendCode(email, purpose, challenge.code)
        }
        Replies.data(
            mapOf(
                "challengeId" to challenge.id,
                "expiresAt" to challenge.expiresAt.toString(),
                "resendAvailableAt" to challenge.resendAt.toString(),
            ),
        )
    }

    /** Checks an e-mailed code; a sign-in code signs in (creating the account once acknowledged). */
    private fun verifyCode(call: Call, purpose: String) = synchronized(this) {
        val email = requireEmail(call)
        val code = call.requireString("code")
        val challengeId = call.string("challengeId")
        val challenge = challenges.values.lastOrNull {
            it.email == email && it.purpose == purpose && (challengeId == null || it.id == challengeId)
        } ?: throw ApiException(400, "OTP_NOT_PENDING")
        if (!challenge.expiresAt.isAfter(state.now())) {
            challenges.remove(challenge.id)
            throw ApiException(400, "OTP_EXPIRED")
        }
        if (challenge.code != code) {
            challenge.attemptsLeft--
            if (challenge.attemptsLeft <= 0) {
                challenges.remove(challenge.id)
                throw ApiException(400, "OTP_MAX_ATTEMPTS", mapOf("attemptsRemaining" to 0))
            }
            throw ApiException(400, "OTP_INVALID", mapOf("attemptsRemaining" to challenge.attemptsLeft))
        }
        var account = state.accountByEmail(email)
        if (account == null) {
            if (purpose == PURPOSE_RESET) throw ApiException(400, "OTP_NOT_PENDING")
            if (call.boolean("trustDevice") != true) throw ApiException(400, "REGISTRATION_ACKNOWLEDGEMENT_REQUIRED")
            account = state.createAccount(email, "email")
        }
        challenges.remove(challenge.id)
        signedIn(account, if (purpose == PURPOSE_RESET) "password_reset" else "email_code")
    }

    private fun googleNonce() = synchronized(this) {
        val nonce = Nonce(state.randomToken(), state.randomToken(), state.now().plus(codeLifetime))
        nonces[nonce.value] = nonce
        Replies.data(mapOf("nonce" to nonce.value, "bind" to nonce.binding))
    }

    /** Accepts ID tokens of the Google sign-in stand-in: "test-google:" + base64url({sub, email, nonce}). */
    private fun googleSignIn(call: Call) = synchronized(this) {
        // Reads the token only by base64url-decoding what follows the prefix as JSON and checking
        // the nonce, unlike a real Google ID token, which is a signed JWT whose signature, issuer,
        // audience and expiry a verifier checks against Google's published keys.
        val claims = try {
            val encoded = call.requireString("idToken").removePrefix(GOOGLE_TOKEN_PREFIX)
            Json.parseToJsonElement(String(Base64.getUrlDecoder().decode(encoded))).jsonObject
        } catch (e: IllegalArgumentException) {
            throw ApiException(400, "GOOGLE_TOKEN_INVALID")
        }
        fun claim(name: String) = (claims[name] as? JsonPrimitive)?.content?.takeIf { it.isNotBlank() }
        val nonce = nonces[call.string("nonce")]
        // The nonce must be live, named in the token and bound to the header sent with it; it is used once.
        if (!call.requireString("idToken").startsWith(GOOGLE_TOKEN_PREFIX) || nonce == null ||
            claim("nonce") != nonce.value || call.headerEndingWith("-Nonce-Binding") != nonce.binding ||
            !nonce.expiresAt.isAfter(state.now())
        ) {
            throw ApiException(400, "GOOGLE_TOKEN_INVALID")
        }
        nonces.remove(nonce.value)
        val subject = claim("sub") ?: throw ApiException(400, "GOOGLE_TOKEN_INVALID")
        val email = claim("email") ?: throw ApiException(400, "GOOGLE_ACCOUNT_UNAVAILABLE")
        var account = state.accountByGoogle(subject)
        if (account == null) {
            if (state.accountByEmail(email) != null) throw ApiException(409, "AUTH_ACCOUNT_LINK_REQUIRED")
            if (call.boolean("trustDevice") != true) throw ApiException(400, "REGISTRATION_ACKNOWLEDGEMENT_REQUIRED")
            account = state.createAccount(email, "google").also { it.googleSubject = subject }
        }
        signedIn(account, "google")
    }

    private fun me(call: Call): mockwebserver3.MockResponse {
        val (account, _) = state.authenticate(call)
        return Replies.data(mapOf("id" to account.id, "type" to account.type, "profile" to profileJson(account, null)))
    }

    private fun methods(call: Call): mockwebserver3.MockResponse {
        val (account, _) = state.authenticate(call)
        return Replies.data(
            mapOf(
                "email" to account.email,
                "password" to (account.passwordHash != null),
                "google" to (account.googleSubject != null),
                "phone" to false,
            ),
        )
    }

    private fun logout(call: Call): mockwebserver3.MockResponse {
        val (_, session) = state.authenticate(call)
        state.revoke(session.token)
        return Replies.data(mapOf("success" to true))
    }

    private fun deleteAccount(call: Call): mockwebserver3.MockResponse {
        val (account, _) = state.authenticate(call)
        val now = state.now()
        account.deletedAt = now
        state.revokeAll(account)
        return Replies.data(mapOf("status" to "pending", "acceptedAt" to now.toString(), "applied" to true))
    }

    private fun signedIn(account: Account, method: String) =
        Replies.data(
            mapOf(
                "session" to sessionJson(state.openSession(account)),
                "account" to mapOf("id" to account.id, "type" to account.type),
                "profile" to profileJson(account, method),
            ),
        )

    private fun sessionJson(session: Session) = mapOf("accessToken" to session.token, "expiresAt" to session.expiresAt.toString())

    private fun profileJson(account: Account, method: String?) =
        mapOf("id" to account.id, "uid" to account.id, "method" to method)

    private fun requireEmail(call: Call): String {
        // The app's request bodies name the address "phone" (the backend's own name is "email").
        val email = (call.string("email") ?: call.string("phone"))?.trim()?.lowercase()
        if (email == null || !EMAIL.matches(email)) throw ApiException(400, "BAD_REQUEST", issues = listOf("email" to "INVALID_EMAIL"))
        return email
    }

    companion object {
        const val PURPOSE_SIGN_IN = "email"
        const val PURPOSE_RESET = "password_reset"
        const val GOOGLE_TOKEN_PREFIX = "test-google:"
        private val EMAIL = Regex("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$")
        private val COMMON_PASSWORDS = setOf("password", "password1", "12345678", "123456789", "qwertyuiop", "iloveyou")
    }
}
