package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class LoginViewModel(val repository: SessionManager) : ViewModel() {

    private val _uiState = r90.h(AuthUiState()) as sa3<AuthUiState>
    @JvmField val uiState: sa3<AuthUiState> = _uiState

    private var pendingJob: Job? = null

    val rememberMe: Boolean = repository.settings.isRememberMeAvailable()

    val isValidEmail: (String) -> Boolean = { EMAIL_PATTERN.matches(it) }

    fun setMode(mode: AuthMode) {
        pendingJob?.cancel()
        // Switching mode resets the state but keeps the entered e-mail
        _uiState.update { AuthUiState(mode = mode, email = it.email) }
    }

    fun setError(error: AuthError?) {
        _uiState.update { it.copy(error = error, busy = false) }
    }

    fun startRegistration(credentials: AuthCredentials) {
        _uiState.update { it.copy(busy = true, error = null, notice = null) }
        viewModelScope.launch {
            val result = repository.login(credentials.email, credentials.password, credentials.rememberMe)
            handleLoginResult(result, credentials.password)
        }
    }

    suspend fun handleLoginResult(result: ApiResult<*>, email: String) {
        when (result) {
            is ApiFailure -> handleLoginFailure(result)
            is ApiSuccess -> {
                // Registration runs only after login succeeded. The password and country fields
                // are cleared whatever registration returns.
                val registerResult = repository.registerAccount(email)
                _uiState.update {
                    it.copy(
                        busy = false,
                        password = "",
                        confirmPassword = "",
                        countryCode = "",
                        notice = if (registerResult is ApiFailure && registerResult.code != ErrorCode.Unauthorized) {
                            AuthError.PasswordNotSaved
                        } else null
                    )
                }
            }
        }
    }

    private fun handleLoginFailure(failure: ApiFailure) {
        val fd = failure.info
        // This server message skips the generic error mapping and clears the country selection.
        // Register mode moves to Verification; any other mode returns to Form(false).
        if (fd.message == "REGISTRATION_ACKNOWLEDGEMENT_REQUIRED") {
            pendingJob?.cancel()
            _uiState.update {
                it.copy(
                    busy = false,
                    error = AuthError.RegistrationRequired,
                    step = if (it.mode == AuthMode.Register) AuthStep.Verification else AuthStep.Form(false),
                    countryCode = "",
                    countryInfo = null,
                    attempts = 0
                )
            }
            return
        }
        // A missing or non-numeric attemptsRemaining gives null, so resendSeconds is set to null.
        val attemptsRemaining = fd.details["attemptsRemaining"]?.toIntOrNull()
        _uiState.update {
            it.copy(
                busy = false,
                error = AuthUtils.mapAuthError(failure.code, fd, false),
                resendSeconds = attemptsRemaining
            )
        }
    }

    companion object {
        val EMAIL_PATTERN = Regex("^[^\\s@]+@[^\\s@]+\\.[^\\s@]+$")
    }

    // The members the sign-in screen binds beside the merged actions (DelegatingAction 27-29).
    @JvmField var resetting = false

    private fun launchRequest(block: suspend () -> Unit) {
        _uiState.update { it.copy(busy = true, error = null) }
        pendingJob = viewModelScope.launch { block() }
    }

    /** E-mails a sign-in code, or ([reset]) a code to set a new password. */
    fun requestCode(reset: Boolean) {
        val s = _uiState.value
        if (s.busy) return
        if (!isValidEmail(s.email)) return setError(AuthError.InvalidEmail)
        submit(CodeRequest(this, AuthFlow.Login, if (reset) AuthStep2.Reset else AuthStep2.Login, false, null, 1))
    }

    /** Saves the new password after a verified reset code. */
    fun saveNewPassword() {
        val s = _uiState.value
        if (s.busy) return
        val error = AuthUtils.validatePassword(s.password, s.email) ?: if (s.password != s.confirmPassword) AuthError.PasswordsDoNotMatch else null
        if (error != null) return setError(error)
        launchRequest {
            val saved = repository.registerAccount(s.password)
            if (saved is ApiFailure) setError(AuthUtils.mapAuthError(saved.code, saved.info, false))
            else _uiState.update { it.copy(busy = false, signedIn = true, password = "", confirmPassword = "") }
        }
    }

    fun onAction(action: AuthAction) = setMode(action)

    // The members the merged actions (DelegatingAction 27-29) call.
    fun showError(error: ValidationError) = setError(error)

    /** Runs one step of the form ([step]: a compiled suspend block), busy while it runs. */
    @Suppress("UNCHECKED_CAST")
    fun submit(step: Any) {
        _uiState.update { it.copy(busy = true, error = null) }
        pendingJob = viewModelScope.launch {
            try {
                (step as suspend () -> Unit)()
            } finally {
                _uiState.update { if (it.busy) it.copy(busy = false) else it }
            }
        }
    }

    /** Verifies the e-mailed code: signs in (and for a new account saves its password), or opens the new-password step. */
    suspend fun verify(s: AuthUiState, challenge: CountryInfo) {
        val result = repository.commitAccount {
            if (resetting) repository.api.verifyPasswordReset(s.email, s.countryCode)
            else repository.api.verifyOtp(s.email, s.countryCode, challenge.challengeId, s.agreedToTerms)
        }
        when {
            result is ApiFailure -> handleLoginFailure(result)
            resetting -> _uiState.update { it.copy(step = AuthStep.Form(true), password = "", confirmPassword = "", busy = false) }
            s.mode == AuthMode.Register -> {
                handleLoginResult(result, s.password)
                _uiState.update { it.copy(busy = false, signedIn = true) }
            }
            else -> _uiState.update { it.copy(busy = false, signedIn = true) }
        }
    }
}

/** Which form asks for an e-mailed code. */
enum class AuthFlow { Login, Signup }

/** What the e-mailed code is for: a new account, a sign-in, or a forgotten password. */
enum class AuthStep2 { Signup, Login, Reset }

/** E-mails a code to the form's address ([step] Reset: one that sets a new password); the form then asks for it. */
class CodeRequest(
    private val owner: LoginViewModel,
    @Suppress("UNUSED_PARAMETER") flow: AuthFlow,
    private val step: AuthStep2,
    @Suppress("UNUSED_PARAMETER") resend: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val email = owner.uiState.value.email
        owner.resetting = step == AuthStep2.Reset
        when (val sent = owner.repository.api.startOtp(email, if (owner.resetting) OtpChannel.PasswordReset else OtpChannel.Email)) {
            is ApiFailure -> owner.setError(AuthUtils.mapAuthError(sent.code, sent.info, true))
            is ApiSuccess -> owner.uiState.update { it.copy(step = AuthStep.Verification, countryInfo = sent.value, countryCode = "", busy = false) }
        }
    }
}

/** Verifies the code typed for [challenge] (the form as it was when submitted). */
class LoginAction(
    @Suppress("UNUSED_PARAMETER") stage: AuthStep.Verification,
    private val owner: LoginViewModel,
    private val challenge: CountryInfo,
    private val form: AuthUiState,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Unit {
    override suspend fun invoke() = owner.verify(form, challenge)
}
