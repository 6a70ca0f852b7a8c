/*
 * Holds the signed-in session for the process: a SessionState flow, the grant and account id kept
 * in TokenStore, and listeners told of sign-in and sign-out. Each suspend operation takes a
 * snapshot under lock, calls AuthService outside it, then re-enters the lock and applies the reply
 * only if requestCounter and the stored token still match, so a reset or newer request made
 * meanwhile discards it. After construction, LoggedOutState is set only by reset, and
 * LoggedInState by setActiveAccount or applyUpdate. Sign-out and deletion outcomes go to
 * resultFlow, and deletionCount decides whether a background revocation check may still publish.
 */
package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class SessionManager(val api: AuthService, private val store: TokenStore) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    /**
     * A stored grant starts the session in RestoringState so that signIn can confirm it; with no
     * grant it starts logged out.
     */
    private val state = MutableStateFlow<SessionState>(if (store.currentGrant() != null) RestoringState else LoggedOutState)
    val stateFlow: StateFlow<SessionState> = state.asStateFlow()
    private val pendingId = MutableStateFlow<String?>(null)
    private val listeners = CopyOnWriteArrayList<SessionListener>()
    private val lock = Any()
    /**
     * Written by verifyRevocation and deleteAccount, and cleared whenever setActiveAccount runs.
     */
    private val resultState = MutableStateFlow<RevocationResult?>(null)
    val resultFlow: StateFlow<RevocationResult?> = resultState.asStateFlow()
    /** The session notice (how the last sign-out or deletion ended); the notice's dismiss clears it. */
    @JvmField val pendingRequest: MutableStateFlow<RevocationResult?> = resultState
    /**
     * Raised by logout and by both deletion outcomes. For example, logout takes 1 and a deletion
     * then raises it to 2, so the check started with 1 no longer publishes.
     */
    private val deletionCount = AtomicLong(0)
    /**
     * Snapshots capture this value and isSessionValid compares it. reset, signIn, commitAccount
     * and a successful registerAccount all raise it, which invalidates any reply still in flight.
     */
    private var requestCounter = 0L
    /**
     * Raised by reset and when a different account becomes active; applyUpdate accepts only
     * updates that carry the current value.
     */
    private var version = 0L

    init {
        // The store calls this after a 401 cleared the grant: the session has ended.
        store.refresher = TokenStore.Refresher { reset() }
    }

    fun addListener(listener: SessionListener) {
        // Adding the listener and replaying the current state under the same lock that reset and
        // setActiveAccount notify under means no transition can fall between the two.
        // RestoringState and SessionErrorState send no callback.
        synchronized(lock) {
            listeners += listener
            when (val v = state.value) {
                is LoggedInState -> listener.onLoggedIn(v.account)
                LoggedOutState -> listener.onLoggedOut()
                RestoringState, SessionErrorState -> {}
            }
        }
    }

    private fun snapshot(): SessionSnapshot? = synchronized(lock) {
        // With no stored grant there is no session to snapshot, and callers answer Unauthorized.
        val token = store.currentGrant()?.token ?: return null
        val accountId = currentAccount()?.id ?: store.accountId()
        SessionSnapshot(requestCounter, token, accountId)
    }

    private fun isSessionValid(s: SessionSnapshot): Boolean =
        s.requestCounter == requestCounter && s.token == store.currentGrant()?.token

    /**
     * Does not clear the store; callers that must drop the grant clear it first. Listeners hear
     * onLoggedOut only on a real transition, so a second reset adds no extra callback.
     */
    private fun reset() = synchronized(lock) {
        requestCounter++
        version++
        val previous = state.value
        state.value = LoggedOutState
        pendingId.value = null
        store.setAccountId(null)
        if (previous != LoggedOutState) listeners.forEach { it.onLoggedOut() }
    }

    /**
     * Switching from account A to B sends onLoggedOut, raises version, then sends onLoggedIn(B).
     * Reapplying A while A is active only replaces the state object.
     */
    private fun setActiveAccount(account: AccountInfo) = synchronized(lock) {
        val previousAccountId = currentAccount()?.id ?: store.accountId()
        if (previousAccountId != null && previousAccountId != account.id) {
            pendingId.value = null
            listeners.forEach { it.onLoggedOut() }
        }
        store.setAccountId(account.id)
        resultState.value = null
        // Read before state is replaced below, because it decides whether version moves and
        // whether listeners hear of the sign-in.
        val alreadyAuthenticated = currentAccount()?.id == account.id
        if (!alreadyAuthenticated) version++
        state.value = LoggedInState(account)
        pendingId.value = account.id
        if (!alreadyAuthenticated) listeners.forEach { it.onLoggedIn(account) }
    }

    fun currentAccount(): AccountInfo? {
        return (state.value as? LoggedInState)?.account
    }

    fun getVersion(): Long = synchronized(lock) { version }

    suspend fun signIn() {
        val snapshot = synchronized(lock) {
            val token = store.currentGrant()?.token ?: run {
                reset()
                // synchronized is inline, so this return leaves signIn itself.
                return
            }
            state.value = RestoringState
            requestCounter++
            SessionSnapshot(requestCounter, token, store.accountId())
        }
        val r = api.getCurrentUser()
        synchronized(lock) {
            // If logout or another signIn ran during the call, this reply is dropped and the state
            // stays as that call left it.
            if (!isSessionValid(snapshot)) return
            // Any failure ordinal outside 1 to 4 keeps the grant and sets SessionErrorState.
            when (r) {
                is Success -> setActiveAccount(r.value)
                // Ordinal 1 only signs out; ordinals 2 to 4 also drop the stored grant.
                is Failure -> when (r.error.ordinal) {
                    1 -> reset()
                    2, 3, 4 -> {
                        synchronized(store) { store.clear() }
                        reset()
                    }
                    else -> state.value = SessionErrorState
                }
            }
        }
    }

    suspend fun commitAccount(action: AccountAction): ApiResult<*> {
        // The value is the counter after this request's increment. Any later increment during
        // perform, for example a second commit taking 6 while this one holds 5, makes this call
        // return Unauthorized and store nothing.
        val requestStartTimestamp = synchronized(lock) {
            ++requestCounter
        }
        val networkResult = action.perform()
        var finalOutput: ApiResult<*>? = null
        synchronized(lock) {
            finalOutput =
                if (requestStartTimestamp != requestCounter) {
                    Failure(ErrorCode.Unauthorized)
                }
                else when (networkResult) {
                    is Success -> {
                        val rawData = networkResult.value
                        // The grant is saved before the state becomes LoggedInState. The caller
                        // gets the account, not the grant.
                        store.saveGrant(rawData.grant)
                        setActiveAccount(rawData.account)
                        Success(rawData.account)
                    }
                    is Failure -> {
                        networkResult
                    }
                    else -> unreachable()
                }
        }
        // Every branch above assigns it.
        return finalOutput!!
    }

    /**
     * A null expectedVersion never equals version, so such updates are always dropped. Listeners
     * are not called; only the state flow changes.
     */
    fun applyUpdate(tokenKey: AccountUpdateDetails, expectedVersion: Long?) {
        synchronized(lock) {
            // Ignore updates issued for an earlier session version.
            if (expectedVersion != version) {
                return
            }
            val acc = currentAccount() ?: return
            // Only an update of the profile the active account already holds is applied.
            if (tokenKey.id != acc.profile.id) {
                return
            }
            state.value = LoggedInState(acc.copy(profile = tokenKey))
        }
    }

    fun logout() {
        // reset runs even with no stored grant, so the state always ends logged out. A revocation
        // check starts only when a token was actually removed.
        val token = synchronized(lock) {
            val current = store.currentGrant()?.token
            val removed = if (current != null) {
                synchronized(store) {
                    // Clears only if the store's cached grant still carries the token read above;
                    // otherwise nothing is removed and logout returns without a check.
                    if (store.cachedGrant?.token == current) {
                        store.clear()
                        current
                    } else {
                        null
                    }
                }
            } else {
                null
            }
            reset()
            removed
        } ?: return
        val expected = deletionCount.incrementAndGet()
        // Runs on the manager's own scope, so logout returns without waiting for the server.
        scope.launch {
            verifyRevocation(token, expected)
        }
    }

    /**
     * The session is checked again after setPassword. A success with no grant clears the store and
     * signs out. A success with a grant raises requestCounter before saving it, which invalidates
     * other in-flight snapshots but leaves the active account unchanged.
     */
    suspend fun registerAccount(email: String): ApiResult<*> {
        val snapshot = snapshot() ?: return Failure(ErrorCode.Unauthorized)
        val r = api.setPassword(email)
        return synchronized(lock) {
            if (!isSessionValid(snapshot)) return@synchronized Failure(ErrorCode.Unauthorized)
            when (r) {
                is Success -> {
                    val g = r.value ?: run {
                        synchronized(store) { store.clear() }
                        reset()
                        return@synchronized Failure(ErrorCode.Unauthorized)
                    }
                    requestCounter++
                    store.saveGrant(g)
                    Success(Unit)
                }
                is Failure -> r
            }
        }
    }

    suspend fun verifyRevocation(token: String, expectedCount: Long): RevocationResult {
        // A timeout or any non-cancellation exception becomes null and maps to LocalOnly.
        // Cancellation is rethrown so that cancelling the scope still stops the coroutine.
        val result: ApiResult<*>? = try {
            withTimeoutOrNull(10_000L) {
                api.logout(token)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            null
        }
        val outcome = when {
            result is Success -> RevocationResult.Revoked
            // An Unauthorized reply is counted as Revoked too.
            result is Failure && result.error == ErrorCode.Unauthorized -> RevocationResult.Revoked
            else -> RevocationResult.LocalOnly
        }
        // Publish only if no newer deletion or sign-in happened meanwhile.
        if (deletionCount.get() == expectedCount && currentAccount() == null) {
            resultState.value = outcome
        }
        return outcome
    }

    suspend fun deleteAccount(): ApiResult<*> {
        val snapshot = snapshot() ?: return Failure(ErrorCode.Unauthorized)
        // The reply is applied under the lock. Both handled outcomes clear the store, reset, raise
        // deletionCount so a pending logout check cannot overwrite the notice, and then publish.
        // Any other reply changes nothing and is returned as is.
        val result = api.deleteAccount(snapshot.token)
        synchronized(lock) {
            val currentToken = store.currentGrant()?.token
            val belongsToSnapshot = currentToken == snapshot.token
            // A success still counts if the token changed after the snapshot, as long as the same
            // non-null account id is active or stored.
            val belongsToAccount = snapshot.accountId != null &&
                (currentAccount()?.id ?: store.accountId()) == snapshot.accountId
            when {
                result is Success && (belongsToSnapshot || belongsToAccount) -> {
                    val outcome = RevocationResult.AccountDeleted
                    deletionCount.incrementAndGet()
                    synchronized(store) { store.clear() }
                    reset()
                    resultState.value = outcome
                }
                result is Failure && result.error == ErrorCode.Unauthorized &&
                    currentToken == snapshot.token -> {
                    val outcome = RevocationResult.DeletionSessionEnded
                    deletionCount.incrementAndGet()
                    synchronized(store) { store.clear() }
                    reset()
                    resultState.value = outcome
                }
                else -> {}
            }
        }
        return result
    }

    suspend fun validateSession(): ApiResult<*> {
        // Only compares; the session state is never changed here, even on failure.
        val snapshot = snapshot() ?: return Failure(ErrorCode.Unauthorized)
        val result = api.getCurrentUser()
        return synchronized(lock) {
            if (isSessionValid(snapshot)) {
                result
            } else {
                Failure(ErrorCode.Unauthorized)
            }
        }
    }

    /** signIn under the name the start-up models call, as a compiled suspend call (result, or suspended). */
    @Suppress("UNCHECKED_CAST")
    fun refresh(continuation: Continuation<*>): Any? =
        suspend { signIn() }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    // The names the merged actions (DelegatingAction) call.
    fun account(): AccountInfo? = currentAccount()

    fun version(): Long = getVersion()
}
