package unnamed

import kotlinx.serialization.Serializable

// Request bodies of the auth endpoints. A null flag is sent as JSON null.

/** POST api/v1/auth/google; [trustDevice] is true or null (the sign-up acknowledgement). */
@Serializable
class ProfileInner(val idToken: String, val nonce: String, val trustDevice: Boolean?)

/** POST api/v1/auth/otp/start: where to send a code and what for ([OtpChannel.value]). */
@Serializable
class OtpStartRequest(val email: String, val channel: String)

/** POST api/v1/auth/otp/verify and password/reset/verify. */
@Serializable
class OtpVerifyRequest(val trustDevice: Boolean?, val email: String, val code: String, val challengeId: String?)

/** POST api/v1/auth/password/set. */
@Serializable
class SetPasswordRequest(val password: String)

/** POST api/v1/auth/password/login. */
@Serializable
class PasswordLoginRequest(val email: String, val password: String)
