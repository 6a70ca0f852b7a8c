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

    private val _uiState = MutableStateFlow(AuthUiState())
    val uiState: MutableStateFlow<AuthUiState> = _uiState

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
}
