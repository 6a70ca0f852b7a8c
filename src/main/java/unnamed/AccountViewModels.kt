package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** The signed-in account's id as it changes (null when signed out), starting with the current one. */
fun observeAccount(sessions: SessionManager): Flow<String?> =
    sessions.stateFlow.map { SessionTokens.token(it) }.distinctUntilChanged()

/** Starts [body] (a compiled suspend block: scope, then continuation) in the view model's scope. */
@Suppress("UNCHECKED_CAST")
fun ViewModel.launchBody(body: suspend (CoroutineScope) -> Unit): CoroutineJob =
    CoroutineLauncher.launch(viewModelScope, null, body as Function2<Any?, Any?, Any?>, 3)

/** The error a form shows for a failed auth call. */
fun ApiResult.Failure.toAuthError(): ValidationError = AuthUtils.mapAuthError(error, info, false)

/** The profile tab's account: the session notice, dismissed (DelegatingAction 5), and sign-out (DelegatingAction 6). */
class AccountViewModel(@JvmField val sessionManager: SessionManager) : ViewModel() {
    /** How the last sign-out or deletion ended, until dismissed. */
    val notice: StateFlow<RevocationResult?> = sessionManager.resultFlow

    /** Whether a restore was seen to end signed out (the notice's "session ended"), until dismissed. */
    @JvmField val restoreEnded = MutableStateFlow(false)

    init {
        // Collected from the model's start, so no step of a restore is missed between two compositions.
        viewModelScope.launch {
            var restoring = false
            sessionManager.stateFlow.collect { session ->
                if (session === LoggedOutState && restoring) restoreEnded.value = true
                restoring = session === RestoringState || session === SessionErrorState
            }
        }
    }
}

/** Which sign-in methods the account has (the account-settings screen's header). */
sealed interface MethodsState

data object InitialMethodsState : MethodsState

data object MethodsLoading : MethodsState

/** The loaded methods; [info] carries the account's e-mail, which the password rules and the code go to. */
data class PasswordMethodSource(@JvmField val info: AuthMethods) : MethodsState

data class MethodsFailed(val error: ErrorCode) : MethodsState

/** Where the password form stands. */
sealed interface SignInStep

/** No form open. */
data object InitialSignInStep : SignInStep

/** The password form is open (the shrunk code's name for that step). */
data object MethodList : SignInStep

/** A code was e-mailed to confirm the new password; [challenge] is what it verifies against. */
data class MethodCodeSource(@JvmField val email: String, @JvmField val challenge: CountryInfo) : SignInStep

/**
 * Account settings (also named SignInMethodsViewModel): the account's sign-in methods, and setting or changing the
 * password, confirmed by a code e-mailed to the account.
 */
open class AccountSettingsViewModel(@JvmField val sessionManager: SessionManager) : ViewModel() {
    @JvmField val state = r90.h(SignInMethodsState()) as sa3<SignInMethodsState>
    @JvmField var job: CoroutineJob? = null
    @JvmField var loadJob: kotlinx.coroutines.Job? = null

    init {
        CoroutineLauncher.launch(viewModelScope, null, TaskCoroutine(this, null, 21), 3)
    }

    fun load() {
        loadJob?.cancel()
        update { copy(it, methods = MethodsLoading) }
        loadJob = viewModelScope.launch {
            val methods = when (val result = sessionManager.api.getAuthMethods()) {
                is ApiResult.Success -> PasswordMethodSource(result.value)
                is ApiResult.Failure -> MethodsFailed(result.error)
            }
            update { copy(it, methods = methods) }
        }
    }


    fun showError(error: ValidationError) = update { copy(it, busy = false, error = error) }

    fun isCurrent(accountId: String, version: Long) =
        sessionManager.currentAccount()?.id == accountId && sessionManager.getVersion() == version

    internal fun update(change: (SignInMethodsState) -> SignInMethodsState) = state.update(change)

    internal fun copy(
        s: SignInMethodsState,
        methods: MethodsState = s.methods,
        step: SignInStep = s.step,
        password: String = s.password,
        confirm: String = s.confirm,
        code: String = s.code,
        busy: Boolean = s.busy,
        error: ValidationError? = s.error,
        saved: Boolean = s.saved,
    ) = SignInMethodsState(methods, step, password, confirm, code, busy, error, saved)

    /**
     * The password request (PasswordRequest: SessionRequestLambda kind 4, continuation last): e-mails a code that
     * confirms the new password, which is saved after the code.
     */
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun submit(email: String?, password: String?, accountId: String?, version: Long, c: Continuation<*>): Any? = (suspend {
        val result = sessionManager.api.startOtp(email!!, OtpChannel.Email)
        if (isCurrent(accountId!!, version)) when (result) {
            is ApiResult.Success -> update { copy(it, step = MethodCodeSource(email, result.value), busy = false) }
            is ApiResult.Failure -> showError(AuthUtils.mapAuthError(result.error, result.info, true))
        }
    }).startCoroutineUninterceptedOrReturn(c as Continuation<Unit>)

    val accounts: SessionManager get() = sessionManager

    // The name FlowValueCollector (kind 14, the account change) gives the running request.
    val refreshJob: CoroutineJob? get() = job
}

/** The same screen model under the name the merged actions use. */
class SignInMethodsViewModel(sessionManager: SessionManager) : AccountSettingsViewModel(sessionManager)

/** Why the display name can't be saved. */
enum class DetailsIssue { FillAll, TooLong, Failed }

/** The display-name editor: the text, whether it is being edited or saved, and the last problem. */
data class DetailsState(
    @JvmField val text: String = "",
    @JvmField val editing: Boolean = false,
    @JvmField val saving: Boolean = false,
    @JvmField val issue: DetailsIssue? = null,
) {
    companion object {
        /** The shrunk copy (ScreenActionAdapter 2): a set mask bit keeps the field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(s: DetailsState, text: String?, editing: Boolean, saving: Boolean, issue: DetailsIssue?, mask: Int) = DetailsState(
            if (mask and 1 != 0) s.text else text!!, if (mask and 2 != 0) s.editing else editing,
            if (mask and 4 != 0) s.saving else saving, if (mask and 8 != 0) s.issue else issue,
        )

        /** The same copy under DelegatingAction 7-9's name. */
        @JvmStatic
        fun copy(s: DetailsState, text: String?, editing: Boolean, saving: Boolean, issue: DetailsIssue?, mask: Int) =
            copyDefault(s, text, editing, saving, issue, mask)
    }
}

/** The profile's display name (the personal-info screen's model, also named NameEditorViewModel2). */
class ProfileViewModel(internal val profiles: ProfileRepository) : ViewModel() {
    @JvmField val sessionManager: SessionManager = profiles.sessionManager
    @JvmField val state = r90.h(DetailsState()) as sa3<DetailsState>
    @JvmField var job: CoroutineJob? = null
    @JvmField var refreshJob: kotlinx.coroutines.Job? = null
    internal var savedName = ""

    init {
        CoroutineLauncher.launch(viewModelScope, null, TaskCoroutine(this, null, 15), 3)
        // FlowValueCollector 10 resets the editor for another account; its stored name is fetched here.
        viewModelScope.launch {
            observeAccount(sessionManager).collect { id ->
                refreshJob?.cancel()
                savedName = ""
                if (id != null) refresh(id)
            }
        }
    }

    fun initialText(): String = savedName

    fun refresh(accountId: String) {
        refreshJob = viewModelScope.launch {
            val result = profiles.api.getPublicProfile(accountId)
            if (sessionManager.currentAccount()?.id != accountId) return@launch
            val name = (result as? ApiResult.Success)?.value?.displayName ?: return@launch
            savedName = name
            savedFor = accountId
            state.update { if (it.editing) it else it.copy(text = name) }
        }
    }

    val accounts: SessionManager get() = sessionManager

    // The name FlowValueCollector (kind 10, the account change) gives the text the editor starts from: the saved
    // name while it is the current account's, else nothing until that account's name comes.
    internal var savedFor: String? = null

    fun currentSummary(): String = if (savedFor == sessionManager.currentAccount()?.id) initialText() else ""
}

/** How the re-sign-in before an account deletion is done. */
sealed interface AccountMethod

/** Nothing sent yet: the default method is a code e-mailed to the account. */
data object DefaultMethod : AccountMethod

/** A code was e-mailed to [email]; [challenge] is what it verifies against. */
data class PinMethod(@JvmField val email: String, @JvmField val challenge: CountryInfo) : AccountMethod

/** The re-sign-in and deletion: the method, the typed code, whether a request runs, the error, and [ready] once deleted. */
data class ReauthState(
    @JvmField val method: AccountMethod = DefaultMethod,
    @JvmField val code: String = "",
    @JvmField val busy: Boolean = false,
    @JvmField val result: RevocationResult? = null,
    @JvmField val error: ValidationError? = null,
) {
    @JvmField val ready: Boolean = result != null

    /** The fresh state (the shrunk defaults constructor; every field takes its default). */
    constructor(@Suppress("UNUSED_PARAMETER") defaults: Int) : this()

    companion object {
        /** The shrunk copy (ScreenActionAdapter 1, DelegatingAction 2-3): a set mask bit keeps the field. */
        @JvmStatic
        fun copy(s: ReauthState, method: AccountMethod?, code: String?, busy: Boolean, result: RevocationResult?, error: ValidationError?, mask: Int) =
            ReauthState(
                if (mask and 1 != 0) s.method else method!!, if (mask and 2 != 0) s.code else code!!, if (mask and 4 != 0) s.busy else busy,
                if (mask and 8 != 0) s.result else result, if (mask and 16 != 0) s.error else error,
            )
    }
}

/**
 * Account deletion: a fresh sign-in by a code e-mailed to the account, then the deletion; or sign-out instead (its
 * actions are DelegatingAction 0-4: reset, cancel, send the code, check it and delete, sign out).
 */
class SignInViewModel(@JvmField val sessionManager: SessionManager) : ViewModel() {
    @JvmField val state = r90.h(ReauthState()) as sa3<ReauthState>
    @JvmField var job: CoroutineJob? = null


    fun isCurrent(accountId: String, version: Long) =
        sessionManager.currentAccount()?.id == accountId && sessionManager.getVersion() == version
}

/** Re-sign-in for deletion, step one: e-mails a sign-in code to the account's address. */
class AuthRequest2(
    private val owner: SignInViewModel,
    private val accountId: String,
    private val version: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = owner.sessionManager.api
        val email = (api.getAuthMethods() as? ApiResult.Success)?.value?.email
        val sent = if (email == null) ApiResult.Failure(ErrorCode.Unavailable) else api.startOtp(email, OtpChannel.Email)
        if (!owner.isCurrent(accountId, version)) return
        when (sent) {
            is ApiResult.Success -> owner.state.update { it.copy(method = PinMethod(email!!, sent.value), busy = false) }
            is ApiResult.Failure -> owner.state.update { it.copy(busy = false, error = AuthUtils.mapAuthError(sent.error, sent.info, true)) }
        }
    }
}

/**
 * Verifies an e-mailed code by signing in with it (a fresh sign-in). Kind 0: the deletion's re-sign-in, then the
 * account is deleted. Kind 2: account settings' password confirmation, then the password is saved.
 */
class PinRequest(
    private val owner: Any,
    private val method: Any,
    private val snapshot: Any,
    private val accountId: String,
    private val version: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind.toInt() == 0) deleteAccount(owner as SignInViewModel, method as PinMethod, snapshot as ReauthState)
        else savePassword(owner as AccountSettingsViewModel, method as MethodCodeSource, snapshot as SignInMethodsState)
    }

    private suspend fun deleteAccount(owner: SignInViewModel, method: PinMethod, form: ReauthState) {
        val sessions = owner.sessionManager
        val signedIn = sessions.commitAccount { sessions.api.verifyOtp(method.email, form.code, method.challenge.challengeId) }
        if (signedIn is ApiResult.Failure || !owner.isCurrent(accountId, version)) {
            val error = (signedIn as? ApiResult.Failure)?.toAuthError() ?: ValidationError.SessionExpired
            return owner.state.update { it.copy(busy = false, error = error) }
        }
        val deleted = sessions.deleteAccount()
        val outcome = sessions.resultFlow.value
        owner.state.update {
            if (deleted is ApiResult.Failure || outcome == null) {
                it.copy(busy = false, error = (deleted as? ApiResult.Failure)?.toAuthError() ?: ValidationError.Unknown)
            } else {
                it.copy(busy = false, result = outcome)
            }
        }
    }

    private suspend fun savePassword(owner: AccountSettingsViewModel, step: MethodCodeSource, form: SignInMethodsState) {
        val sessions = owner.sessionManager
        val verified = sessions.commitAccount { sessions.api.verifyOtp(step.email, form.code, step.challenge.challengeId) }
        val saved = if (verified is ApiResult.Failure) verified else sessions.registerAccount(form.password)
        if (sessions.currentAccount()?.id != accountId) return
        when (saved) {
            is ApiResult.Failure -> owner.showError(saved.toAuthError())
            is ApiResult.Success -> {
                owner.update { owner.copy(it, step = InitialSignInStep, password = "", confirm = "", code = "", busy = false, saved = true) }
                owner.load()
            }
        }
    }
}

/** Saves the display name; the answer counts only while the same session is signed in. */
class ProfileSave(
    private val owner: ProfileViewModel,
    private val name: String,
    private val accountId: String,
    private val version: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessions = owner.sessionManager
        val result = owner.profiles.api.updateProfile(name)
        if (sessions.currentAccount()?.id != accountId || sessions.getVersion() != version) return
        if (result is ApiResult.Success) {
            owner.savedName = name
            owner.savedFor = accountId
            owner.state.value = DetailsState(name)
        } else {
            owner.state.update { it.copy(saving = false, issue = DetailsIssue.Failed) }
        }
    }
}
