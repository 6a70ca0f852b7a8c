package unnamed

/**
 * Auth action run with the current form state: kind 0 submits the password, kind 1 signs in with
 * e-mail and password. Success clears the password fields, a failure is shown as an error.
 */
class ProfileUpdateLambda(
    private val viewModel: LoginViewModel,
    private val state: AuthUiState,
    private val kind: Byte
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> {
                val result = viewModel.repository.registerAccount(state.password)
                when (result) {
                    is Success -> {
                        val uiState = viewModel.uiState
                        // Retries if uiState changed in between, so concurrent edits to other
                        // fields survive. Kind 0 clears both password fields.
                        while (true) {
                            val current = uiState.value
                            if (uiState.compareAndSet(current, current.copy(password = "", confirmPassword = ""))) break
                        }
                    }
                    is Failure -> viewModel.setError(AuthUtils.mapAuthError(result.code, result.message, false))
                }
            }
            else -> {
                val repository = viewModel.repository
                // Sign-in goes through repository.commitAccount rather than a direct call.
                val result = repository.commitAccount(CredentialsBlock(repository, state.email, state.password, null, 0))
                when (result) {
                    is Success -> {
                        val uiState = viewModel.uiState
                        while (true) {
                            val current = uiState.value
                            // Only the password is cleared here; the e-mail is kept.
                            if (uiState.compareAndSet(current, current.copy(password = ""))) break
                        }
                    }
                    is Failure -> viewModel.setError(AuthUtils.mapAuthError(result.code, result.message, false))
                }
            }
        }
    }

    /** As DelegatingAction 27 builds it (with the compiled lambda's completion argument, unused). */
    constructor(viewModel: LoginViewModel, state: AuthUiState, @Suppress("UNUSED_PARAMETER") completion: Any?, kind: Byte) : this(viewModel, state, kind)
}
