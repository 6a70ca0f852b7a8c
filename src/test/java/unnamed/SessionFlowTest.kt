/*
 * Runs sign-in, registration, session restore, sign-out and account deletion end to end against a
 * local BackendServer started before each test, and checks three things: the SessionManager's
 * stateFlow and resultFlow, the LoginViewModel's uiState, and the server's own records. Each
 * manager is built the way the app wires it: AuthApiClient over AuthenticatedApiClient over a
 * TokenStore on Robolectric shared preferences. Helpers create accounts by requesting an e-mailed
 * code, reading it from the server's mailbox and verifying it. A second manager on the same
 * preferences plays a restarted app. Work posted to the main looper is driven by waitFor.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import backend.BackendServer
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The sign-in view model and the session manager, through the real API client, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class SessionFlowTest {
    private val json = Json { JsonSetup(1).invoke(this) }
    private lateinit var server: BackendServer
    private lateinit var prefs: SharedPreferences
    private lateinit var store: TokenStore
    private lateinit var sessions: SessionManager
    private lateinit var vm: LoginViewModel

    @Before
    fun setUp() {
        server = BackendServer().start()
        // Every manager built in one test reads this same preferences file, so a manager made
        // later sees the grant an earlier one stored.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_session", Context.MODE_PRIVATE)
        sessions = newSessionManager()
        // The store is taken back out of the manager's own client rather than built anew, so
        // assertions on it read the instance the manager writes.
        store = storeOf(sessions)
        vm = LoginViewModel(sessions)
    }

    @After
    fun tearDown() = server.close()

    /** A session manager as the app wires it, on the same preferences (as after a restart). */
    private fun newSessionManager(): SessionManager {
        val store = TokenStore(prefs, SessionCodec())
        // One TokenStore goes to both the authenticated client and the manager, which is what lets
        // storeOf reach it through the client.
        return SessionManager(AuthApiClient(AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), json, store)), store)
    }

    /**
     * Casts api to AuthApiClient, so a manager wired any other way fails here with
     * ClassCastException.
     */
    private fun storeOf(manager: SessionManager) = ((manager.api as AuthApiClient).client).tokenStore

    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Runs what is queued on Robolectric's main looper; without this, work the view model
            // or manager posts there would not run and the wait would time out.
            shadowOf(Looper.getMainLooper()).idle()
            // The deadline is checked only after the condition and an idle pass, so at worst the
            // wait runs about one 5 ms sleep past 10 seconds.
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    /**
     * Null whenever the manager is not in LoggedInState, such as LoggedOutState or RestoringState.
     */
    private fun signedInAccount(manager: SessionManager = sessions) = (manager.stateFlow.value as? LoggedInState)?.account

    /** Asks for an e-mailed code and returns the challenge with the code the backend wrote out. */
    private fun requestCode(email: String): Pair<CountryInfo, String> = runBlocking {
        // A Failure here ends the test with ClassCastException instead of a returned error.
        val challenge = (sessions.api.startOtp(email, OtpChannel.Email) as Success).value
        // Throws NullPointerException if the server mailed no code to this address.
        challenge to server.mailbox.lastCode(email)!!
    }

    private fun verify(email: String, code: String, challenge: CountryInfo, acknowledged: Boolean) = runBlocking {
        // The verify result is returned, so tests can hand it to handleLoginResult; acknowledged
        // false makes a new account stop at RegistrationRequired.
        sessions.commitAccount { sessions.api.verifyOtp(email, code, challenge.challengeId, acknowledged) }
    }

    /** An e-mail account with a password, signed up through the session manager and then signed out. */
    private fun existingAccount(email: String, password: String) {
        val (challenge, code) = requestCode(email)
        // Acknowledged is true, so an address with no account is signed up and signed in here.
        verify(email, code, challenge, true)
        runBlocking { sessions.registerAccount(password) }
        sessions.logout()
        // Logout signs out locally at once and reports the revocation later on resultFlow, so this
        // waits for that report before the test goes on.
        waitFor("the revocation") { sessions.resultFlow.value != null }
    }

    @Test
    fun signInWithPasswordSavesThePassword() {
        existingAccount("ana@example.org", "first secret 1")
        // The form holds what was typed; the view model clears the password once it is saved.
        vm.uiState.update { it.copy(email = "ana@example.org", password = "first secret 1") }
        vm.startRegistration(AuthCredentials("ana@example.org", "first secret 1", vm.rememberMe))
        // Both parts are needed: sign-in can happen before the view model clears the saved
        // password from the form.
        waitFor("the password to be saved") { signedInAccount() != null && vm.uiState.value.password.isEmpty() }
        assertEquals(AccountType.Email, signedInAccount()!!.type)
        assertNull(vm.uiState.value.notice)
        assertFalse(vm.uiState.value.busy)
        // Saving the password replaced the session's grant; the new one is the one stored.
        assertTrue(runBlocking { sessions.validateSession() } is Success<*>)
    }

    @Test
    fun wrongPasswordKeepsTheFormWithItsError() {
        existingAccount("bo@example.org", "first secret 1")
        vm.startRegistration(AuthCredentials("bo@example.org", "other secret 2", false))
        waitFor("the error") { vm.uiState.value.error != null }
        assertEquals(AuthError.InvalidCredentials, vm.uiState.value.error)
        assertFalse(vm.uiState.value.busy)
        // A refused password leaves no session behind.
        assertEquals(LoggedOutState, sessions.stateFlow.value)
    }

    @Test
    fun registerWithCodeAsksForTheAcknowledgementThenSavesThePassword() = runBlocking {
        vm.setMode(AuthMode.Register)
        val (challenge, code) = requestCode("cy@example.org")
        // Without the acknowledgement the verified code only moves the form to the Verification
        // step with RegistrationRequired; nothing is signed in.
        vm.handleLoginResult(verify("cy@example.org", code, challenge, false), "new secret 3")
        assertEquals(AuthStep.Verification, vm.uiState.value.step)
        assertEquals(AuthError.RegistrationRequired, vm.uiState.value.error)
        assertEquals(LoggedOutState, sessions.stateFlow.value)

        // The same code and challenge are accepted again once acknowledged, and the password
        // passed along is saved, as getAuthMethods confirms.
        vm.handleLoginResult(verify("cy@example.org", code, challenge, true), "new secret 3")
        assertEquals(server.state.accountByEmail("cy@example.org")!!.id, signedInAccount()!!.id)
        assertNull(vm.uiState.value.notice)
        assertTrue((sessions.api.getAuthMethods() as Success).value.password)
    }

    @Test
    fun signInWithEmailCodeKeepsTheFormOnAWrongCode() = runBlocking {
        existingAccount("di@example.org", "first secret 1")
        vm.uiState.update { it.copy(email = "di@example.org") }
        val (challenge, code) = requestCode("di@example.org")
        // The wrong code is "000000" unless that is the real code, in which case it is "111111",
        // so it can never match; e.g. real "000000" gives "111111".
        vm.handleLoginResult(verify("di@example.org", "000000".takeIf { it != code } ?: "111111", challenge, false), "")
        assertEquals(AuthError.InvalidCode, vm.uiState.value.error)
        assertEquals("di@example.org", vm.uiState.value.email)
        assertEquals(LoggedOutState, sessions.stateFlow.value)

        // A wrong attempt does not use up the challenge; the right code still signs in.
        assertTrue(verify("di@example.org", code, challenge, false) is Success<*>)
        assertEquals(server.state.accountByEmail("di@example.org")!!.id, signedInAccount()!!.id)
    }

    @Test
    fun signInWithGoogle() = runBlocking {
        val picker = GoogleAccountPicker("g-1", "eve@example.org")
        accountSync(vm, sessions.getVersion(), picker)
        // A new Google account needs the terms accepted first.
        assertEquals(AuthError.RegistrationRequired, vm.uiState.value.error)
        assertEquals(LoggedOutState, sessions.stateFlow.value)

        vm.uiState.update { it.copy(agreedToTerms = true) }
        accountSync(vm, sessions.getVersion(), picker)
        assertEquals(AccountType.Google, signedInAccount()!!.type)
        assertTrue(vm.uiState.value.signedIn)
        // A dismissed picker ends the flow without an error.
        vm.setError(null)
        accountSync(vm, sessions.getVersion(), GoogleAccountPicker(null, null))
        assertNull(vm.uiState.value.error)
    }

    @Test
    fun restoresTheStoredSessionAndDropsItOnceRefused() = runBlocking {
        val (challenge, code) = requestCode("fay@example.org")
        verify("fay@example.org", code, challenge, true)
        val id = signedInAccount()!!.id

        val restarted = newSessionManager()
        // A manager that finds a stored grant starts in RestoringState and stays there until
        // signIn is called.
        assertEquals(RestoringState, restarted.stateFlow.value)
        restarted.signIn()
        assertEquals(id, signedInAccount(restarted)!!.id)

        // The backend ends the session: the next call's 401 clears the grant and signs out.
        server.state.revokeAll(server.state.accountByEmail("fay@example.org")!!)
        assertEquals(ErrorCode.Unauthorized, (restarted.validateSession() as Failure).error)
        assertEquals(LoggedOutState, restarted.stateFlow.value)
        // Reads through the restarted manager's own store, which shares the preferences with the
        // first.
        assertNull(storeOf(restarted).currentGrant())
        val again = newSessionManager()
        // With the grant cleared, a fresh manager starts directly in LoggedOutState rather than
        // RestoringState.
        assertEquals(LoggedOutState, again.stateFlow.value)
    }

    @Test
    fun restoringARefusedSessionSignsOut() = runBlocking {
        val (challenge, code) = requestCode("gil@example.org")
        verify("gil@example.org", code, challenge, true)
        server.state.revokeAll(server.state.accountByEmail("gil@example.org")!!)
        val restarted = newSessionManager()
        restarted.signIn()
        assertEquals(LoggedOutState, restarted.stateFlow.value)
        // A new TokenStore reads the preferences directly, showing that the grant is gone from
        // storage and not only from one instance.
        assertNull(TokenStore(prefs, SessionCodec()).currentGrant())
    }

    @Test
    fun signOutIsLocalFirstThenRevoked() = runBlocking {
        val (challenge, code) = requestCode("hal@example.org")
        verify("hal@example.org", code, challenge, true)
        // Captured before logout, because logout clears the stored grant.
        val token = store.currentGrant()!!.token
        sessions.logout()
        assertEquals(LoggedOutState, sessions.stateFlow.value)
        assertNull(store.currentGrant())
        waitFor("the revocation") { sessions.resultFlow.value != null }
        assertEquals(RevocationResult.Revoked, sessions.resultFlow.value)
        // The old token is now refused by the server, so the revocation happened there and not
        // only on the device.
        assertEquals(ErrorCode.Unauthorized, (sessions.api.logout(token) as Failure).error)
    }

    @Test
    fun deleteAccount() = runBlocking {
        val (challenge, code) = requestCode("ida@example.org")
        verify("ida@example.org", code, challenge, true)
        assertTrue(sessions.deleteAccount() is Success<*>)
        assertEquals(RevocationResult.AccountDeleted, sessions.resultFlow.value)
        assertEquals(LoggedOutState, sessions.stateFlow.value)
        assertNull(server.state.accountByEmail("ida@example.org"))
        assertNull(store.currentGrant())
    }

    @Test
    fun deleteAccountAfterTheSessionEnded() = runBlocking {
        val (challenge, code) = requestCode("jo@example.org")
        verify("jo@example.org", code, challenge, true)
        server.state.revokeAll(server.state.accountByEmail("jo@example.org")!!)
        // The server refuses the deletion, yet the manager still signs out and clears the grant,
        // reporting DeletionSessionEnded.
        assertEquals(ErrorCode.Unauthorized, (sessions.deleteAccount() as Failure).error)
        assertEquals(RevocationResult.DeletionSessionEnded, sessions.resultFlow.value)
        assertEquals(LoggedOutState, sessions.stateFlow.value)
        assertNull(store.currentGrant())
    }

    @Test
    fun invalidEmailOrEmptyPasswordIsRefusedBeforeAnyRequest() {
        assertFalse(vm.isValidEmail("not-an-address"))
        assertFalse(AuthUtils.isValidEmail(" a@b "))
        // Surrounding spaces are accepted here, so " a@b " is refused for its address, not for the
        // spaces.
        assertTrue(AuthUtils.isValidEmail(" ana@example.org "))
        assertEquals(AuthError.PasswordTooShort, AuthUtils.validatePassword("", "ana@example.org"))
        assertEquals(AuthError.PasswordRepeated, AuthUtils.validatePassword("abababab", "ana@example.org"))
        // Matching the e-mail ignores letter case and the spaces around the address.
        assertEquals(AuthError.PasswordMatchesEmail, AuthUtils.validatePassword("Ana@Example.org", " ana@example.org"))
        // "abcabcab" passes while "abababab" does not, so a three-letter cycle is not counted as
        // repeated.
        assertNull(AuthUtils.validatePassword("abcabcab", "ana@example.org"))
        // None of these checks sends a request or touches the session.
        assertEquals(LoggedOutState, sessions.stateFlow.value)
    }
}
