package unnamed

/** Who is signed in, as SessionManager publishes it on its stateFlow. */
sealed interface SessionState

/** A stored grant exists and is being checked with the backend. */
data object RestoringState : SessionState

data object LoggedOutState : SessionState

/** The stored grant could not be checked (network or server error); it is kept, so a retry may restore it. */
data object SessionErrorState : SessionState

data class LoggedInState(val account: AccountInfo) : SessionState

/** What a request started with, so its result can be dropped if the session moved on meanwhile. */
internal data class SessionSnapshot(val requestCounter: Long, val token: String, val accountId: String?)

/** Hears the session's transitions; SessionManager replays the current one on addListener. */
interface SessionListener {
    fun onLoggedIn(account: AccountInfo)

    fun onLoggedOut()
}

/** How a sign-out or an account deletion ended, published on SessionManager.resultFlow. */
enum class RevocationResult {
    /** The backend revoked the token (or no longer accepted it). */
    Revoked,

    /** Signed out on this device only; the backend could not be told. */
    LocalOnly,
    AccountDeleted,

    /** The deletion was refused because the session had already ended; it was signed out. */
    DeletionSessionEnded,
}

/** A sign-in request that SessionManager.commitAccount runs and then applies. */
fun interface AccountAction {
    suspend fun perform(): ApiResult<AccountUpdate>
}

/** Signs in with e-mail and password. The last two arguments are the lambda's continuation and kind, unused. */
class CredentialsBlock(
    private val repo: SessionManager,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : AccountAction {
    override suspend fun perform(): ApiResult<AccountUpdate> = repo.api.loginWithPassword(email, password)
}

/** Signs in with the ID token the Google account picker gave for [nonce]. */
class FetchJob(
    private val store: SessionManager,
    private val idToken: String,
    private val nonce: GoogleNonce,
    private val agreedToTerms: Boolean,
) : AccountAction {
    override suspend fun perform(): ApiResult<AccountUpdate> = store.api.signInWithGoogle(idToken, nonce, agreedToTerms)
}

/** Session-wide options the sign-in form reads. */
object SessionSettings {
    /** The backend keeps every session until sign-out, so there is no "remember me" choice to offer. */
    fun isRememberMeAvailable(): Boolean = false
}

val SessionManager.settings: SessionSettings get() = SessionSettings

/** Signs in with e-mail and password; [rememberMe] has no effect (see SessionSettings). */
suspend fun SessionManager.login(email: String, password: String, rememberMe: Boolean): ApiResult<*> =
    commitAccount(CredentialsBlock(this, email, password, null, 0))

/** Keys of the session flow. */
object SessionTokens {
    /** The signed-in account's id, or null when no one is signed in. */
    fun token(state: SessionState): String? = (state as? LoggedInState)?.account?.id
}
