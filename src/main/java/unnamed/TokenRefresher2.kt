package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

internal class TokenRefresher2(
    val tokenStore: UploadController,
    val sessionClient: ImageApi,
    @JvmField val clock: SessionManager,
    val config: ApiEndpoint
) {

    val hasBaseUrl = !config.baseUrl.isNullOrBlank()

    suspend fun refreshAuth(image: AuthRequest): AuthResult {
        val current = clock.currentAccount() ?: return AuthFailure(ErrorCode.Unauthorized)
        // This version snapshot is the reference for every later check that the session has not
        // changed during the refresh.
        val clockValue = clock.getVersion()

        // The callback lets uploadImage ask whether the same account and session version are
        // still current.
        val response = tokenStore.uploadImage(image) {
            clock.getVersion() == clockValue && clock.currentAccount()?.id == current.id
        }
        // The session changed while the request was running.
        if (clock.getVersion() != clockValue) return AuthFailure(ErrorCode.Unauthorized)

        return when (response) {
            is ErrorResponse -> AuthSuccess(response.kind, response.retryAfter)

            is AuthRedirectResponse -> {
                // Passes the original snapshot, so a token arriving after a session switch is
                // rejected.
                storeAuthIfCurrent(response.uploadId, current.id, clockValue)
            }
        }
    }

    suspend fun storeAuthIfCurrent(
        token: String?,
        key: String,
        version: Long
    ): AuthResult {
        // Checked before storing, so store is never called for a changed session.
        if (clock.getVersion() != version) return AuthFailure(ErrorCode.Unauthorized)
        val account = clock.currentAccount()
        if (account?.id != key) return AuthFailure(ErrorCode.Unauthorized)

        val result = sessionClient.updateAvatar(token, key)

        // Only apply the result if the same session is still active.
        if (clock.getVersion() != version) return AuthFailure(ErrorCode.Unauthorized)
        val latestAccount = clock.currentAccount()
        if (latestAccount?.id != key) return AuthFailure(ErrorCode.Unauthorized)

        return when (result) {
            is SuccessResult -> {
                // The update is tagged with the version it was validated against.
                clock.applyUpdate(result.value, version)
                AuthUpdated
            }

            is FailureResult -> AuthFailure(result.code)
        }
    }

    /** [storeAuthIfCurrent] for a compiled caller's continuation (AuthTokenRequest 1: a null token removes the avatar). */
    fun authorize(token: String?, key: String, version: Long, c: Continuation<*>): Any? =
        (suspend { storeAuthIfCurrent(token, key, version) }).startCoroutineUninterceptedOrReturn(c as Continuation<AuthResult>)

    val sessionManager: SessionManager get() = clock
}
