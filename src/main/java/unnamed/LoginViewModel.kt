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

    // The members the sign-in screen binds (issue 22) until the merged actions that submit the form come in.
    private var resetting = false

    private fun launchRequest(block: suspend () -> Unit) {
        _uiState.update { it.copy(busy = true, error = null) }
        pendingJob = viewModelScope.launch { block() }
    }

    /** Signs in with e-mail and password; in register mode checks the form, then e-mails a code to confirm the address. */
    fun submitCredentials() {
        val s = _uiState.value
        if (s.busy) return
        if (!isValidEmail(s.email)) return setError(AuthError.InvalidEmail)
        if (s.mode == AuthMode.Login) {
            if (s.password.isEmpty()) return setError(AuthError.InvalidCredentials)
            return launchRequest {
                val result = repository.commitAccount(CredentialsBlock(repository, s.email, s.password, null, 0))
                if (result is ApiFailure) handleLoginFailure(result) else _uiState.update { it.copy(busy = false, signedIn = true) }
            }
        }
        val error = when {
            s.name.isBlank() -> AuthError.NameRequired
            else -> AuthUtils.validatePassword(s.password, s.email)
                ?: if (s.password != s.confirmPassword) AuthError.PasswordsDoNotMatch else if (!s.agreedToTerms) AuthError.RegistrationRequired else null
        }
        if (error != null) setError(error) else requestCode(false)
    }

    /** E-mails a sign-in code, or ([reset]) a code to set a new password. */
    fun requestCode(reset: Boolean) {
        val s = _uiState.value
        if (s.busy) return
        if (!isValidEmail(s.email)) return setError(AuthError.InvalidEmail)
        resetting = reset
        launchRequest {
            when (val sent = repository.api.startOtp(s.email, if (reset) OtpChannel.PasswordReset else OtpChannel.Email)) {
                is ApiFailure -> setError(AuthUtils.mapAuthError(sent.code, sent.info, true))
                is ApiSuccess -> _uiState.update { it.copy(step = AuthStep.Verification, countryInfo = sent.value, countryCode = "", busy = false) }
            }
        }
    }

    /** Verifies the e-mailed code: signs in (and for a new account saves its password), or opens the new-password step. */
    fun verifyCode() {
        val s = _uiState.value
        val challenge = s.countryInfo ?: return
        if (s.busy) return
        if (s.countryCode.length < 4) return setError(AuthError.InvalidCode)
        launchRequest {
            val result = repository.commitAccount {
                if (resetting) repository.api.verifyPasswordReset(s.email, s.countryCode)
                else repository.api.verifyOtp(s.email, s.countryCode, challenge.challengeId, s.agreedToTerms)
            }
            when {
                result is ApiFailure -> handleLoginFailure(result)
                resetting -> _uiState.update { it.copy(step = AuthStep.Form(true), password = "", confirmPassword = "", busy = false) }
                s.mode == AuthMode.Register -> handleLoginResult(result, s.password)
                else -> _uiState.update { it.copy(busy = false, signedIn = true) }
            }
        }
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
}
