package unnamed

/** The auth endpoints (api/v1/auth/...) as the session layer calls them. */
interface AuthService {
    suspend fun fetchGoogleNonce(): ApiResult<GoogleNonce>

    suspend fun signInWithGoogle(idToken: String, nonce: GoogleNonce, trustDevice: Boolean): ApiResult<AccountUpdate>

    suspend fun signInWithGoogle(idToken: String, nonce: GoogleNonce): ApiResult<AccountUpdate>

    suspend fun startOtp(phoneNumber: String, channel: OtpChannel): ApiResult<CountryInfo>

    suspend fun verifyOtp(phoneNumber: String, code: String, otpReference: String, trustDevice: Boolean): ApiResult<AccountUpdate>

    suspend fun verifyOtp(phoneNumber: String, code: String, otpReference: String): ApiResult<AccountUpdate>

    suspend fun setPassword(password: String): ApiResult<SessionGrant?>

    suspend fun loginWithPassword(phoneNumber: String, password: String): ApiResult<AccountUpdate>

    suspend fun verifyPasswordReset(phoneNumber: String, verificationCode: String): ApiResult<AccountUpdate>

    suspend fun getAuthMethods(): ApiResult<AuthMethods>

    suspend fun getCurrentUser(): ApiResult<AccountInfo>

    suspend fun deleteAccount(token: String): ApiResult<DeleteResult>

    suspend fun logout(token: String): ApiResult<Unit>
}

/** The ways the signed-in account can sign in: its e-mail, and whether password, Google and phone are set up. */
data class AuthMethods(val email: String?, val password: Boolean, val google: Boolean, val phone: Boolean)

/** The backend's answer to an account deletion: its status ("pending") and whether it was applied. */
data class DeleteResult(val status: String, val applied: Boolean)

/** What an e-mailed code is for. */
enum class OtpChannel(val value: String) {
    Email("email"),
    PasswordReset("password_reset"),
}
