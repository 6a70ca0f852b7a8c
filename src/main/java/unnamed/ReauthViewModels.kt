package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The signed-in account as a sign-in answers it. */
typealias Account = AccountInfo

/** Signs in with e-mail and password (the compiled lambda's shape; the last three arguments are unused). */
class SignInRequest(
    private val repo: SessionManager,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") extra: Any?,
) : AccountAction {
    override suspend fun perform(): ApiResult<AccountUpdate> = repo.api.loginWithPassword(email, password)
}

/** Runs a sign-in request and applies it (commitAccount), from compiled coroutine code (continuation last). */
@Suppress("UNCHECKED_CAST")
fun SessionManager.runRequest(action: AccountAction, c: Continuation<*>): Any? =
    suspend { commitAccount(action) }.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

fun SessionManager.sessionVersion(): Long = getVersion()

@Suppress("UNCHECKED_CAST")
private fun bridge(c: Continuation<*>, block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)

@Suppress("UNCHECKED_CAST")
private fun ViewModel.run(block: CoroutineStateUpdate) = viewModelScope.launch(block = block as suspend CoroutineScope.() -> Unit)

/** The name an account signs in with (its e-mail). */
data class LoginName(val id: String)

/** Who asked for the re-sign-in. */
data class ReauthRequest(val account: LoginName)

/** The account's e-mail, from its sign-in methods. */
private fun ViewModel.loadEmail(accounts: SessionManager, into: (String?) -> Unit) {
    viewModelScope.launch { into((accounts.api.getAuthMethods() as? ApiResult.Success)?.value?.email) }
}

/** The password re-sign-in form: the password, whether it is being checked, the error, and [done] once the account is deleted. */
data class ReauthFormState(
    val password: String = "",
    val isSubmitting: Boolean = false,
    val error: ValidationError? = null,
    val done: Boolean = false,
)

/** Account deletion for an account with a password: signs in again with it (CoroutineStateUpdate kind 0), then deletes. */
class ReauthViewModel(@JvmField val accounts: SessionManager) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(ReauthFormState())
    private var email: String? = null

    init {
        loadEmail(accounts) { email = it }
    }

    fun onPassword(value: String) = uiState.update { it.copy(password = value, error = null) }

    fun submit() {
        val account = accounts.currentAccount() ?: return
        val login = email ?: return
        val form = uiState.value
        if (form.isSubmitting || form.password.isEmpty()) return
        uiState.update { it.copy(isSubmitting = true, error = null) }
        run(CoroutineStateUpdate(this, ReauthRequest(LoginName(login)), form, account.id, accounts.getVersion(), null, 0))
    }

    fun isCurrent(accountId: String, version: Long): Boolean =
        accounts.currentAccount()?.id == accountId && accounts.getVersion() == version

    /** After the fresh sign-in: deletes the account. */
    fun confirm(accountId: String, version: Long, c: Continuation<*>): Any? = bridge(c) {
        val result = accounts.deleteAccount()
        uiState.update {
            if (result is ApiResult.Failure) it.copy(isSubmitting = false, error = result.toAuthError()) else it.copy(isSubmitting = false, done = true)
        }
    }
}

/** Who asks to change the password, with the session token it started with. */
data class CredentialSession(val account: LoginName, val token: Long)

/** The change-password form: the current password, the new one, whether it is being saved, the error, and [done]. */
data class CredentialFormState(
    val password: String = "",
    val newValue: String = "",
    val isSubmitting: Boolean = false,
    val error: ValidationError? = null,
    val done: Boolean = false,
)

/** Changes the password: checks the current one by signing in with it (CoroutineStateUpdate kind 2), then sets the new one. */
class CredentialViewModel(@JvmField val accounts: SessionManager) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(CredentialFormState())
    private var email: String? = null

    init {
        loadEmail(accounts) { email = it }
    }

    fun onPassword(value: String) = uiState.update { it.copy(password = value, error = null) }

    fun onNewValue(value: String) = uiState.update { it.copy(newValue = value, error = null) }

    fun submit() {
        val account = accounts.currentAccount() ?: return
        val email = email ?: return
        val form = uiState.value
        if (form.isSubmitting || form.password.isEmpty()) return
        AuthUtils.validatePassword(form.newValue, email)?.let { e -> return uiState.update { it.copy(error = e) } }
        uiState.update { it.copy(isSubmitting = true, error = null, done = false) }
        val version = accounts.getVersion()
        run(CoroutineStateUpdate(this, CredentialSession(LoginName(email), version), form, account.id, version, null, 2))
    }

    fun isCurrent(accountId: String, version: Long): Boolean =
        accounts.currentAccount()?.id == accountId && accounts.getVersion() == version

    /** After the current password checked out: saves the new one. */
    fun applyChange(token: Long, newValue: String, accountId: String, version: Long, c: Continuation<*>): Any? = bridge(c) {
        val result = accounts.registerAccount(newValue)
        uiState.update {
            if (result is ApiResult.Failure) it.copy(isSubmitting = false, error = result.toAuthError()) else CredentialFormState(done = true)
        }
    }
}
