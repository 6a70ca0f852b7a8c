package unnamed

import kotlinx.serialization.Serializable

// Request bodies of the auth calls (AuthApiClient). A null value is left out of the body.

/** Google sign-in: the ID token, the nonce token and trustDevice (true or null, never false). */
@Serializable
data class ProfileInner(val idToken: String, val nonce: String, val trustDevice: Boolean? = null)

/** Starts a one-time code for the phone number over the channel. */
@Serializable
data class OtpStartRequest(val phone: String, val channel: String)

/** Checks a one-time code; challengeId is the reference the start call returned. */
@Serializable
data class OtpVerifyRequest(
    val trustDevice: Boolean? = null,
    val phone: String,
    val code: String,
    val challengeId: String? = null,
)

@Serializable
data class SetPasswordRequest(val password: String)

@Serializable
data class PasswordLoginRequest(val phone: String, val password: String)
