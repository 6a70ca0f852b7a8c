/*
 * Implements an auth service on top of an authenticated HTTP client. Each method builds an
 * ApiRequest for one auth endpoint and runs it through client.execute, with an ApiResponseHandler
 * built with a per-endpoint number. It then turns the decoded holder into a domain result, and
 * failures from execute are passed back unchanged. Google sign-in, OTP verify, password login and
 * password-reset verify all go through mapResult, which needs a non-blank access token before it
 * yields an AccountUpdate. Google sign-in takes the GoogleNonce produced by fetchGoogleNonce,
 * because that nonce's binding is sent back as a request header.
 */
package unnamed

class AuthApiClient(val client: AuthenticatedApiClient) : AuthService {
    companion object {
        /**
         * Turns a session-grant response into an AccountUpdate. It assumes every Success value is
         * a SessionGrantHolder, so it fits only endpoints whose handler decodes that type.
         */
        fun mapResult(result: ApiResult<*>): ApiResult<AccountUpdate> {
            return when (result) {
                is Success -> {
                    val authResult = (result.value as SessionGrantHolder).value
                    val token = authResult.session
                    // A null, empty or whitespace-only token all become null here. For example, "
                    // " fails isNotBlank, so the else branch returns Failure(Forbidden) even
                    // though execute returned Success.
                    val accessToken = token.accessToken?.takeIf { it.isNotBlank() }
                    if (accessToken != null) {
                        val account = authResult.account
                        // The account id and type come from the account part, and the details come
                        // from the profile via toAccountDetails; AccountType.fromString receives
                        // the raw type string.
                        val accountInfo =
                            AccountInfo(
                                account.id,
                                AccountType.fromString(account.type),
                                toAccountDetails(authResult.profile),
                            )
                        // The expiry is passed through exactly as received.
                        val sessionGrant = SessionGrant(accessToken, token.expiresAt)
                        Success(AccountUpdate(accountInfo, sessionGrant))
                    } else {
                        Failure(ErrorCode.Forbidden)
                    }
                }
                is Failure -> result
            }
        }
    }

    /**
     * Asks for a nonce without authentication. The result is usable only when the payload also
     * carries a non-blank binding; a null or blank binding reports Unavailable.
     */
    override suspend fun fetchGoogleNonce(): ApiResult<GoogleNonce> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/google/nonce",
                headers = emptyMap(),
                requiresAuth = false,
                token = null,
            )
        return when (val result = client.execute(request, ApiResponseHandler(client, 1))) {
            is Success -> {
                val payload = (result.value as NonceHolder).value
                val binding = payload.bind?.takeIf { it.isNotBlank() }
                // The binding is stored as the nonce's details, which signInWithGoogle later sends
                // as its binding header.
                val googleNonce = if (binding != null) GoogleNonce(payload.nonce, binding) else null
                if (googleNonce != null) {
                    Success(googleNonce)
                } else {
                    Failure(ErrorCode.Unavailable)
                }
            }
            is Failure -> result
        }
    }

    /**
     * Sends the ID token and nonce value in the body and nonce.details in a header, so pass the
     * GoogleNonce from fetchGoogleNonce. A false trustDevice is encoded as null, not false.
     */
    override suspend fun signInWithGoogle(
        idToken: String,
        nonce: GoogleNonce,
        trustDevice: Boolean,
    ): ApiResult<AccountUpdate> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/google",
                body =
                    client.codec.encode(
                        ProfileInner.Companion.serializer(),
                        ProfileInner(idToken, nonce.nonce, if (trustDevice) true else null),
                    ),
                headers = mapOf("X-Freeme-Nonce-Binding" to nonce.details),
                requiresAuth = false,
            )
        return mapResult(client.execute(request, ApiResponseHandler(client, 2)))
    }

    /**
     * Overload without device trust; it forwards false, which the body then sends as null.
     */
    override suspend fun signInWithGoogle(
        idToken: String,
        nonce: GoogleNonce,
    ): ApiResult<AccountUpdate> = signInWithGoogle(idToken, nonce, false)

    /**
     * Starts an unauthenticated OTP challenge, sending the phone number and the channel's value
     * field, and returns the reply's challenge id, expiry and resend time as CountryInfo.
     */
    override suspend fun startOtp(
        phoneNumber: String,
        channel: OtpChannel,
    ): ApiResult<CountryInfo> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/otp/start",
                body =
                    client.codec.encode(
                        OtpStartRequest.serializer(),
                        OtpStartRequest(phoneNumber, channel.value),
                    ),
                headers = emptyMap(),
                requiresAuth = false,
            )
        return when (val result = client.execute(request, ApiResponseHandler(client, 8))) {
            is Success -> {
                val payload = (result.value as OtpHolder).value
                // The challenge id, expiry and resend time are copied from the payload unchanged.
                Success(CountryInfo(payload.challengeId, payload.expiresAt, payload.resendAvailableAt))
            }
            is Failure -> result
        }
    }

    /**
     * trustDevice follows the same null-for-false rule as Google sign-in. The otpReference goes
     * last in OtpVerifyRequest, and the reply goes through mapResult.
     */
    override suspend fun verifyOtp(
        phoneNumber: String,
        code: String,
        otpReference: String,
        trustDevice: Boolean,
    ): ApiResult<AccountUpdate> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/otp/verify",
                body =
                    client.codec.encode(
                        OtpVerifyRequest.serializer(),
                        OtpVerifyRequest(
                            if (trustDevice) true else null,
                            phoneNumber,
                            code,
                            otpReference,
                        ),
                    ),
                headers = emptyMap(),
                requiresAuth = false,
            )
        return mapResult(client.execute(request, ApiResponseHandler(client, 9)))
    }

    override suspend fun verifyOtp(
        phoneNumber: String,
        code: String,
        otpReference: String,
    ): ApiResult<AccountUpdate> = verifyOtp(phoneNumber, code, otpReference, false)

    /**
     * Sets a password on the authenticated session. Unlike in mapResult, a missing session or a
     * blank access token is not an error here; the call returns Success carrying null.
     */
    override suspend fun setPassword(password: String): ApiResult<SessionGrant?> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/password/set",
                body = client.codec.encode(SetPasswordRequest.serializer(), SetPasswordRequest(password)),
                headers = emptyMap(),
                requiresAuth = true,
            )
        return when (val result = client.execute(request, ApiResponseHandler(client, 7))) {
            is Success -> {
                val token =
                    (result.value as PasswordHolder)
                        .value
                        .session
                        ?.let { grantToken ->
                            val token = grantToken.accessToken?.takeIf { it.isNotBlank() }
                            val ts = grantToken.expiresAt
                            // Example: a session with accessToken "" gives null, so the caller
                            // gets Success(null); a non-blank token gives SessionGrant(token,
                            // expiresAt).
                            if (token != null) SessionGrant(token, ts) else null
                        }
                Success(token)
            }
            is Failure -> result
        }
    }

    /**
     * Password login is unauthenticated and shares mapResult, so a reply without a usable access
     * token becomes Forbidden.
     */
    override suspend fun loginWithPassword(
        phoneNumber: String,
        password: String,
    ): ApiResult<AccountUpdate> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/password/login",
                body =
                    client.codec.encode(
                        PasswordLoginRequest.serializer(),
                        PasswordLoginRequest(phoneNumber, password),
                    ),
                headers = emptyMap(),
                requiresAuth = false,
            )
        return mapResult(client.execute(request, ApiResponseHandler(client, 6)))
    }

    /**
     * Reuses the OTP verify body with the trust flag and the reference both null, so only the
     * phone number and the code are filled in.
     */
    override suspend fun verifyPasswordReset(
        phoneNumber: String,
        verificationCode: String,
    ): ApiResult<AccountUpdate> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/password/reset/verify",
                body =
                    client.codec.encode(
                        OtpVerifyRequest.serializer(),
                        OtpVerifyRequest(
                            null,
                            phoneNumber,
                            verificationCode,
                            null,
                        ),
                    ),
                headers = emptyMap(),
                requiresAuth = false,
            )
        return mapResult(client.execute(request, ApiResponseHandler(client, 10)))
    }

    /**
     * An authenticated GET. The payload fields a, b, c and d map in that order to email, password,
     * google and phone.
     */
    override suspend fun getAuthMethods(): ApiResult<AuthMethods> {
        val request =
            ApiRequest(
                "GET",
                "api/v1/auth/methods",
                query = emptyMap(),
                requiresAuth = true,
            )
        return when (val result = client.execute(request, ApiResponseHandler(client, 5))) {
            is Success -> {
                val payload = (result.value as MethodsHolder).value
                Success(
                    AuthMethods(
                        email = payload.a,
                        password = payload.b,
                        google = payload.c,
                        phone = payload.d,
                    ),
                )
            }
            is Failure -> result
        }
    }

    /**
     * Rebuilds the details field by field from the profile. method is always null here, unlike the
     * details that mapResult gets from toAccountDetails.
     */
    override suspend fun getCurrentUser(): ApiResult<AccountInfo> {
        val request =
            ApiRequest(
                "GET",
                "api/v1/auth/me",
                query = emptyMap(),
                requiresAuth = true,
            )
        return when (val result = client.execute(request, ApiResponseHandler(client, 4))) {
            is Success -> {
                val meData = (result.value as MeHolder).value
                val accountType = AccountType.fromString(meData.type)
                val profile = meData.profile
                val update =
                    AccountUpdateDetails(
                        id = profile.id,
                        phone = profile.phone,
                        lang = profile.lang,
                        method = null,
                        pw = profile.pw,
                        uid = profile.uid,
                    )
                Success(AccountInfo(meData.id, accountType, update))
            }
            is Failure -> result
        }
    }

    /**
     * Uses the token the caller supplies and leaves headers and requiresAuth at ApiRequest's
     * defaults. The decoded status and applied flag are returned as they are.
     */
    override suspend fun deleteAccount(token: String): ApiResult<DeleteResult> {
        val request =
            ApiRequest(
                "DELETE",
                "api/v1/auth/account",
                token = token,
            )
        return when (val result = client.execute(request, ApiResponseHandler(client, 0))) {
            is Success -> {
                val payload = (result.value as DeleteHolder).value
                Success(DeleteResult(payload.status, payload.applied))
            }
            is Failure -> result
        }
    }

    /**
     * Sets requiresAuth and also passes an explicit token. On success the payload is dropped and
     * only Unit is returned.
     */
    override suspend fun logout(token: String): ApiResult<Unit> {
        val request =
            ApiRequest(
                "POST",
                "api/v1/auth/logout",
                headers = emptyMap(),
                requiresAuth = true,
                token = token,
            )
        return when (val result = client.execute(request, ApiResponseHandler(client, 3))) {
            is Success -> Success(Unit)
            is Failure -> result
        }
    }
}
