package unnamed

import kotlinx.serialization.Serializable

// Replies of the auth endpoints. Each reply is {"data": ...}; the holders carry what "data" holds.

/** POST api/v1/auth/google/nonce: the nonce and the binding sent back in a header. */
@Serializable
class NoncePayload(val nonce: String, val bind: String? = null)

/** A session in a reply: the bearer token and its ISO expiry. */
@Serializable
class SessionTokenDto(val accessToken: String? = null, val expiresAt: String = "")

@Serializable
class AccountRefDto(val id: String, val type: String? = null)

/** The account's profile as the auth endpoints send it; [method] tells how a sign-in was made. */
@Serializable
class AccountProfileDto(
    val id: String = "",
    val phone: String? = null,
    val lang: String? = null,
    val method: String? = null,
    val pw: String? = null,
    val uid: String? = null,
)

/** A sign-in (Google, code, password, reset code): the session, the account and its profile. */
@Serializable
class SignInPayload(val session: SessionTokenDto, val account: AccountRefDto, val profile: AccountProfileDto = AccountProfileDto())

/** POST api/v1/auth/password/set: a new session, if the backend opened one. */
@Serializable
class PasswordPayload(val session: SessionTokenDto? = null)

/** GET api/v1/auth/me. */
@Serializable
class MePayload(val id: String, val type: String? = null, val profile: AccountProfileDto = AccountProfileDto())

class NonceHolder(val value: NoncePayload)

class SessionGrantHolder(val value: SignInPayload)

class OtpHolder(val value: OtpStartDataDto)

class PasswordHolder(val value: PasswordPayload)

class MethodsHolder(val value: bu1)

class MeHolder(val value: MePayload)

class DeleteHolder(val value: AccountDeletionDataDto)

/** The profile of a sign-in reply as the account's details. */
fun toAccountDetails(profile: AccountProfileDto): AccountUpdateDetails =
    AccountUpdateDetails(profile.id, profile.phone, profile.lang, profile.method, profile.pw, profile.uid)
