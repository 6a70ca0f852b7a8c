/*
 * Runs the auth client end to end against an in-process BackendServer, with Robolectric supplying
 * the SharedPreferences behind TokenStore. Each test gets a fresh server from setUp, and the same
 * TokenStore is handed to AuthenticatedApiClient and then wrapped by AuthApiClient. The signUp
 * helper starts a code, reads it from the server's mailbox, verifies it and saves the grant, so
 * later calls in a test run signed in. The ok and failure helpers unwrap an ApiResult or fail the
 * test with the whole result in the message. The last test swaps in MockWebServer to pin the retry
 * rule.
 */
package unnamed

import android.content.Context
import backend.BackendServer
import java.time.Clock
import java.time.Duration
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import mockwebserver3.MockResponse
import mockwebserver3.MockWebServer
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The auth calls through AuthApiClient and AuthenticatedApiClient against the backend stand-in over TLS. */
@RunWith(RobolectricTestRunner::class)
class AuthApiClientTest {
    /**
     * The Json used to decode replies is built by applying JsonSetup(1) to the builder.
     */
    private val json = Json { JsonSetup(1).invoke(this) }
    private lateinit var server: BackendServer
    private lateinit var store: TokenStore
    private lateinit var auth: AuthApiClient

    @Before
    fun setUp() {
        server = BackendServer().start()
        // Robolectric gives each test a fresh application, so this shared file name starts empty
        // in every test.
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test_session", Context.MODE_PRIVATE)
        store = TokenStore(prefs, SessionCodec())
        // The same store goes into the client, so the 401 handling in the sign-out test can clear
        // the grant that signUp saved.
        auth = AuthApiClient(AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), json, store))
    }

    @After
    fun tearDown() = server.close()

    /**
     * The thrown AssertionError carries the whole result, so an unexpected Failure shows its error
     * code in the report.
     */
    private fun <T> ApiResult<T>.ok(): T = (this as? Success<T> ?: throw AssertionError("expected success: $this")).value

    private fun ApiResult<*>.failure(): Failure = this as? Failure ?: throw AssertionError("expected failure: $this")

    /** Starts a code, verifies it with the acknowledgement and keeps the grant, as a sign-up does. */
    private fun signUp(email: String): AccountUpdate = runBlocking {
        val challenge = auth.startOtp(email, OtpChannel.Email).ok()
        // The !! fails the test at once if the server sent no code to this address.
        val code = server.mailbox.lastCode(email)!!
        // Saving the grant is what lets getCurrentUser, setPassword and getAuthMethods run as this
        // account afterwards.
        auth.verifyOtp(email, code, challenge.challengeId, true).ok().also { store.saveGrant(it.grant) }
    }

    @Test
    fun startAndVerifyEmailCode() {
        val update = signUp("ana@example.org")
        assertEquals(AccountType.Email, update.account.type)
        // The sign-in method is reported on the verify reply, while the account read back later by
        // getCurrentUser has it null.
        assertEquals("email_code", update.account.profile.method)
        assertTrue(update.grant.token.isNotBlank())
    }

    @Test
    fun readAccountAndSignInMethods() = runBlocking {
        val update = signUp("bo@example.org")
        val account = auth.getCurrentUser().ok()
        assertEquals(update.account.id, account.id)
        assertNull(account.profile.method)
        // Only the email is set and all three flags are false for a code-only account; the
        // password test shows the password flag turning true.
        assertEquals(AuthMethods("bo@example.org", false, false, false), auth.getAuthMethods().ok())
    }

    @Test
    fun setPasswordThenSignInWithPassword() = runBlocking {
        signUp("cy@example.org")
        // The new grant is saved before the next call, so getAuthMethods and the later setPassword
        // run under it.
        val grant = auth.setPassword("correct horse battery")!!.ok()!!
        store.saveGrant(grant)
        assertTrue(auth.getAuthMethods().ok().password)
        val update = auth.loginWithPassword("cy@example.org", "correct horse battery").ok()
        assertEquals("password", update.account.profile.method)
        // Ten characters, but nine are the same letter, so the server answers Validation with
        // reason repeated in the extras.
        val weak = auth.setPassword("aaaaaaaaab").failure()
        assertEquals(ErrorCode.Validation, weak.error)
        assertEquals("repeated", weak.info.extras["reason"])
    }

    @Test
    fun signInWithGoogle() = runBlocking {
        // The nonce is fetched first and built into the ID token that signInWithGoogle sends with
        // it.
        val nonce = auth.fetchGoogleNonce().ok()
        val token = GoogleSignInStandIn.idToken("g-1", "dee@example.org", nonce.nonce)
        // Without the acknowledgement flag, a first Google sign-in is refused with
        // REGISTRATION_ACKNOWLEDGEMENT_REQUIRED.
        val first = auth.signInWithGoogle(token, nonce).failure()
        assertEquals("REGISTRATION_ACKNOWLEDGEMENT_REQUIRED", first.info.code)
        // The retry needs a fresh nonce and a token built around it.
        val again = auth.fetchGoogleNonce().ok()
        val update = auth.signInWithGoogle(GoogleSignInStandIn.idToken("g-1", "dee@example.org", again.nonce), again, true).ok()
        assertEquals(AccountType.Google, update.account.type)
        // A nonce is used once.
        assertEquals("GOOGLE_TOKEN_INVALID", auth.signInWithGoogle(token, again, true).failure().info.code)
    }

    @Test
    fun signOutRevokesTheTokenAndA401ClearsTheStoredGrant() = runBlocking {
        val grant = signUp("eve@example.org").grant
        var refreshed = 0
        // Counts calls to the store's refresher; the 401 below must trigger it exactly once.
        store.refresher = TokenStore.Refresher { refreshed++ }
        assertEquals(Unit, auth.logout(grant.token).ok())
        // The revoked token is still stored, so this call sends it, gets 401 and maps to
        // Unauthorized; that 401 clears both the in-memory and the persisted grant.
        assertEquals(ErrorCode.Unauthorized, auth.getCurrentUser().failure().error)
        assertNull(store.currentGrant())
        assertNull(store.loadGrant())
        assertEquals(1, refreshed)
    }

    @Test
    fun deleteAccount() = runBlocking {
        val grant = signUp("flo@example.org").grant
        // The server answers status pending with applied true.
        assertEquals(DeleteResult("pending", true), auth.deleteAccount(grant.token).ok())
        // The explicit token is now rejected, and the store is left alone for an explicit token.
        assertEquals(ErrorCode.Unauthorized, auth.logout(grant.token).failure().error)
        assertNotNull(store.currentGrant())
    }

    @Test
    fun wrongPasswordAndLockout() = runBlocking {
        signUp("gus@example.org")
        store.saveGrant(auth.setPassword("a good long secret").ok()!!)
        // Five wrong passwords each fail as Validation with AUTH_INVALID_CREDENTIALS, and these
        // failures trigger the lockout checked next.
        repeat(5) {
            val wrong = auth.loginWithPassword("gus@example.org", "not it at all").failure()
            assertEquals(ErrorCode.Validation, wrong.error)
            assertEquals("AUTH_INVALID_CREDENTIALS", wrong.info.code)
        }
        // After the five misses even the right password is refused, as RateLimited with
        // AUTH_TOO_MANY_ATTEMPTS.
        val locked = auth.loginWithPassword("gus@example.org", "a good long secret").failure()
        assertEquals(ErrorCode.RateLimited, locked.error)
        assertEquals("AUTH_TOO_MANY_ATTEMPTS", locked.info.code)
        // retryAfter must be present and between 1 and 900.
        assertTrue(locked.info.retryAfter!! in 1..900)
    }

    @Test
    fun wrongExpiredAndRateLimitedCodes() = runBlocking {
        val challenge = auth.startOtp("hal@example.org", OtpChannel.Email).ok()
        // A second start for the same address inside the resend window is refused, with a
        // retryAfter between 1 and 60.
        val resend = auth.startOtp("hal@example.org", OtpChannel.Email).failure()
        assertEquals(ErrorCode.RateLimited, resend.error)
        assertTrue(resend.info.retryAfter!! in 1..60)
        val wrong = auth.verifyOtp("hal@example.org", "xxxxxx", challenge.challengeId, true).failure()
        assertEquals("OTP_INVALID", wrong.info.code)
        // attemptsRemaining comes back as a string; one wrong try leaves 4, so a challenge allows
        // five.
        assertEquals("4", wrong.info.extras["attemptsRemaining"])
        // Moving the server's clock 11 minutes ahead lets the correct code fail as OTP_EXPIRED
        // instead of being accepted.
        server.state.clock = Clock.offset(Clock.systemUTC(), Duration.ofMinutes(11))
        val code = server.mailbox.lastCode("hal@example.org")!!
        assertEquals("OTP_EXPIRED", auth.verifyOtp("hal@example.org", code, challenge.challengeId, true).failure().info.code)
    }

    @Test
    fun errorBodiesMapToTheEnum() = runBlocking {
        // A malformed address fails before any code is sent, with one field issue naming the email
        // field.
        val bad = auth.startOtp("not-an-address", OtpChannel.Email).failure()
        assertEquals(ErrorCode.Validation, bad.error)
        assertEquals(listOf(FieldIssue("email", "INVALID_EMAIL")), bad.info.issues)
        val client = AuthenticatedApiClient(server.trustingClient(), server.baseUrl.toHttpUrl(), json, store)
        // The identity decoder returns the raw body; an unknown route maps to NotFound with the
        // server's own code.
        val missing = client.execute(ApiRequest("GET", "api/v1/nowhere", requiresAuth = false)) { it }.failure()
        assertEquals(ErrorCode.NotFound, missing.error)
        assertEquals("ROUTE_NOT_FOUND", missing.info.code)
    }

    @Test
    fun getIsRetriedOnceAfter503ButPostIsNot() = runBlocking {
        // Three queued replies: a 503, a 200, then a 503 with an error body.
        MockWebServer().use { flaky ->
            flaky.enqueue(MockResponse.Builder().code(503).build())
            flaky.enqueue(MockResponse.Builder().code(200).body("{\"ok\":1}").build())
            flaky.enqueue(MockResponse.Builder().code(503).body("{\"error\":{\"code\":\"LISTING_WRITES_PAUSED\"}}").build())
            flaky.start()
            // MockWebServer serves plain HTTP here, so a default OkHttpClient is enough.
            val client = AuthenticatedApiClient(OkHttpClient(), flaky.url("/"), json, store)
            // The GET gets the first 503, is retried once and takes the 200.
            assertEquals("{\"ok\":1}", client.execute(ApiRequest("GET", "api/v1/x", requiresAuth = false)) { it }.ok())
            // The POST is not retried: it takes the third reply, whose LISTING_WRITES_PAUSED code
            // maps to WritesPaused.
            val paused = client.execute(ApiRequest("POST", "api/v1/x", requiresAuth = false)) { it }.failure()
            assertEquals(ErrorCode.WritesPaused, paused.error)
            // Three requests in all: two from the GET, one from the POST.
            assertEquals(3, flaky.requestCount)
        }
    }
}

class ApiEndpointTest {
    @Test
    fun theSettingReplacesTheConfiguredUrl() {
        // With the property unset, baseUrl is the second constructor argument.
        assertEquals("https://api.example/", ApiEndpoint("build-config", "https://api.example/").baseUrl)
        // The property is process-wide, so the finally block clears it even when the assertion
        // fails.
        System.setProperty(ApiEndpoint.BASE_URL_SETTING, "https://127.0.0.1:9/")
        try {
            assertEquals("https://127.0.0.1:9/", ApiEndpoint("build-config", "https://api.example/").baseUrl)
        } finally {
            System.clearProperty(ApiEndpoint.BASE_URL_SETTING)
        }
    }
}
