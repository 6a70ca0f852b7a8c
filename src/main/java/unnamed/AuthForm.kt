package unnamed

/** Sign in to an existing account, or create one. */
enum class AuthMode {
    Login,
    Register,
}

/** Where the sign-in form is: its start, the e-mail code step, or the credentials form. */
sealed class AuthStep {
    /** Waiting for the code sent by e-mail. */
    data object Verification : AuthStep()

    data class Form(val passwordReset: Boolean) : AuthStep()
}

data object DefaultStep : AuthStep()

typealias AuthError = ValidationError

/** What the sign-in form submits. */
data class AuthCredentials(val email: String, val password: String, val rememberMe: Boolean)

/** A new form state in [mode], keeping only [email]. */
fun AuthUiState(mode: AuthMode = AuthMode.Login, email: String = ""): AuthUiState =
    AuthUiState(mode, DefaultStep, email, "", "", "", false, "", null, 0, false, null, null, null, false)

fun AuthUiState.copy(
    step: AuthStep = this.step,
    email: String = this.email,
    password: String = this.password,
    confirmPassword: String = this.confirmPassword,
    name: String = this.name,
    agreedToTerms: Boolean = this.agreedToTerms,
    countryCode: String = this.countryCode,
    countryInfo: CountryInfo? = this.countryInfo,
    attempts: Int = this.attempts,
    busy: Boolean = this.busy,
    error: AuthError? = this.error,
    notice: AuthError? = this.notice,
    resendSeconds: Int? = this.resendSeconds,
    signedIn: Boolean = this.signedIn,
): AuthUiState =
    AuthUiState(
        mode, step, email, password, confirmPassword, name, agreedToTerms, countryCode, countryInfo, attempts, busy, error,
        notice, resendSeconds, signedIn,
    )
