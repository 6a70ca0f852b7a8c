/*
 * Answers every auth call with one shared Failure(ErrorCode.NotConfigured) and makes no request.
 * Each of the thirteen overrides returns at once without suspending, including both sign-in and
 * both code-check overloads, so a caller sees the same failure whichever form it uses.
 */
package unnamed

/** The auth calls when no backend is configured (no https base URL): each answers NotConfigured. */
object OfflineSessionApi : AuthService {
    /**
     * Built once with the object and returned by every method, so all callers get this one
     * instance.
     */
    private val offline = Failure(ErrorCode.NotConfigured)

    override suspend fun fetchGoogleNonce(): ApiResult<GoogleNonce> = offline

    override suspend fun signInWithGoogle(idToken: String, nonce: GoogleNonce, trustDevice: Boolean): ApiResult<AccountUpdate> = offline

    override suspend fun signInWithGoogle(idToken: String, nonce: GoogleNonce): ApiResult<AccountUpdate> = offline

    override suspend fun startOtp(phoneNumber: String, channel: OtpChannel): ApiResult<CountryInfo> = offline

    override suspend fun verifyOtp(phoneNumber: String, code: String, otpReference: String, trustDevice: Boolean): ApiResult<AccountUpdate> =
        offline

    override suspend fun verifyOtp(phoneNumber: String, code: String, otpReference: String): ApiResult<AccountUpdate> = offline

    override suspend fun setPassword(password: String): ApiResult<SessionGrant?> = offline

    override suspend fun loginWithPassword(phoneNumber: String, password: String): ApiResult<AccountUpdate> = offline

    override suspend fun verifyPasswordReset(phoneNumber: String, verificationCode: String): ApiResult<AccountUpdate> = offline

    override suspend fun getAuthMethods(): ApiResult<AuthMethods> = offline

    override suspend fun getCurrentUser(): ApiResult<AccountInfo> = offline

    override suspend fun deleteAccount(token: String): ApiResult<DeleteResult> = offline

    override suspend fun logout(token: String): ApiResult<Unit> = offline
}
