/*
 * Drives MainActivity under Robolectric through password sign-in, registration, code sign-in,
 * password reset, the account gate, the home feed, publishing, account deletion, session restore
 * and Google sign-in. It taps labels and types into numbered fields. Emailed codes are read back
 * from server.mailbox, so each flow submits the code the backend issued. Outcomes are checked on
 * the session manager, the navigator's current screen and the backend's state.
 */
package com.freemesy.android

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import unnamed.*

/** The account jobs and the home feed, played on MainActivity's rendered views against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest : JobScreen() {
    @Before
    fun setUp() {
        // The bare read of server only runs its getter, and does so before the activity is built.
        server
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    // Signs in without the UI: starts an email OTP, then verifies the mailbox's last code against
    // that challenge inside commitAccount. The cast to ApiResult.Success throws if starting the
    // OTP fails.
    private fun signInWithCode(email: String) = runBlocking {
        val sessions = activity.sessionManager
        val challenge = (sessions.api.startOtp(email, OtpChannel.Email) as ApiResult.Success).value
        sessions.commitAccount { sessions.api.verifyOtp(email, server.mailbox.lastCode(email)!!, challenge.challengeId, true) }
        settle()
    }

    /** An account with [password] (when given), signed out again. */
    private fun account(email: String, password: String?) {
        signInWithCode(email)
        // registerAccount runs only when a password is given, so account(email, null) leaves an
        // account this helper gave no password.
        if (password != null) runBlocking { activity.sessionManager.registerAccount(password) }
        // Logging out leaves the test at the signed-out gate with the account already on the
        // backend.
        activity.sessionManager.logout()
        settle()
    }

    private fun openSignIn() {
        tap(activity.getString(R.string.tab_profile))
        tap(activity.getString(R.string.gate_login))
    }

    private fun signedInOnProfile() {
        assertTrue(activity.sessionManager.currentAccount() != null)
        assertEquals(fe3.Profile, activity.navigator.current())
    }

    // Checks the password against the API directly, so a pass proves the backend accepts it, not
    // just that the UI moved on.
    private fun passwordWorks(email: String, password: String) =
        runBlocking { activity.sessionManager.api.loginWithPassword(email, password) } is ApiResult.Success

    @Test
    fun signInWithEmailAndPasswordShowsTheWrongPasswordsMessage() {
        account("pw@example.com", "Tr1cky-Sofa-42")
        openSignIn()
        type(1, "pw@example.com")
        type(2, "wrong-password")
        tap(activity.getString(R.string.gate_login))
        // The expected message is the auth_errors entry at InvalidCredentials' ordinal, so the
        // array must follow ValidationError's order.
        assertTrue(texts().contains(activity.resources.getStringArray(R.array.auth_errors)[ValidationError.InvalidCredentials.ordinal]))
        type(2, "Tr1cky-Sofa-42")
        tap(activity.getString(R.string.gate_login))
        signedInOnProfile()
    }

    @Test
    fun registerConfirmsTheAddressWithAnEmailedCode() {
        tap(activity.getString(R.string.tab_profile))
        tap(activity.getString(R.string.gate_create_account))
        // Fields are addressed by position: on this form 1 takes the name, 2 the email, and 3 and
        // 4 the password twice.
        type(1, "Sami")
        type(2, "new@example.com")
        type(3, "Tr1cky-Sofa-42")
        type(4, "Tr1cky-Sofa-42")
        tap(activity.getString(R.string.auth_agree_terms))
        tap(activity.getString(R.string.gate_create_account))
        // On the next screen, field 1 takes the emailed confirmation code.
        type(1, server.mailbox.lastCode("new@example.com")!!)
        tap(activity.getString(R.string.signin_code_confirm))
        signedInOnProfile()
        assertTrue(passwordWorks("new@example.com", "Tr1cky-Sofa-42"))
    }

    @Test
    fun signInWithAnEmailedCode() {
        account("code@example.com", null)
        openSignIn()
        type(1, "code@example.com")
        tap(activity.getString(R.string.auth_use_email_code))
        type(1, server.mailbox.lastCode("code@example.com")!!)
        tap(activity.getString(R.string.signin_code_confirm))
        signedInOnProfile()
    }

    @Test
    fun aForgottenPasswordIsResetWithAnEmailedCode() {
        account("reset@example.com", "Tr1cky-Sofa-42")
        openSignIn()
        type(1, "reset@example.com")
        tap(activity.getString(R.string.auth_forgot))
        type(1, server.mailbox.lastCode("reset@example.com")!!)
        tap(activity.getString(R.string.signin_code_confirm))
        // The reset screen's two fields take the new password and its repeat.
        type(1, "Fresh-Lamp-77")
        type(2, "Fresh-Lamp-77")
        tap(activity.getString(R.string.signin_password_save))
        signedInOnProfile()
        assertTrue(passwordWorks("reset@example.com", "Fresh-Lamp-77"))
    }

    @Test
    fun browsingWithoutAnAccountMeetsTheGateOnTheAccountTabs() {
        tap(activity.getString(R.string.tab_profile))
        assertTrue(shows(R.string.gate_intent_profile))
        tap(activity.getString(R.string.auth_browse_without_account))
        assertTrue(shows(R.string.home_recommendations_title))
        tap(activity.getString(R.string.tab_add))
        assertTrue(shows(R.string.gate_intent_add))
    }

    @Test
    fun homeFeedNarrowsToACategoryAndOpensAListing() {
        // Home feed texts are matched literally, so these checks depend on the titles and category
        // names the backend serves. The listing opened here carries the id listing-2.
        assertTrue(texts().contains("iPhone 12 للبيع"))
        tap("مركبات")
        assertFalse(texts().contains("iPhone 12 للبيع"))
        tap("Toyota Corolla 2006")
        assertEquals(fe3.Listing, activity.navigator.current())
        assertEquals("listing-2", activity.navigator.backStack.value.last().arguments.getString("listingId"))
    }

    @Test
    fun theAddTabPublishesAListingUnderItsSubcategorysRulesSeenOnHome() {
        signInWithCode("add@example.com")
        tap(activity.getString(R.string.tab_add))
        tap(activity.getString(R.string.text_manual))
        tap("أثاث")
        tap("كنبات")
        type(1, "كنبة زاوية رمادية")
        type(2, "كنبة زاوية بحالة ممتازة")
        tap("حمص")
        type(4, "250000")
        // Publishing is confirmed only by the new title appearing under the same category on the
        // search tab.
        tap(activity.getString(R.string.form_publish))
        tap(activity.getString(R.string.tab_search))
        tap("أثاث")
        assertTrue(texts().contains("كنبة زاوية رمادية"))
    }

    @Test
    fun accountDeletionAfterAFreshEmailedCode() {
        signInWithCode("del@example.com")
        tap(activity.getString(R.string.tab_profile))
        tap(activity.getString(R.string.profile_account_settings))
        tap(activity.getString(R.string.account_deletion_start))
        tap(activity.getString(R.string.account_deletion_start))
        // A code is read from the mailbox only after the second tap. Deletion must end signed out
        // on the Profile tab, with the deleted notice showing.
        type(1, server.mailbox.lastCode("del@example.com")!!)
        tap(activity.getString(R.string.signin_code_confirm))
        assertEquals(null, activity.sessionManager.currentAccount())
        assertEquals(fe3.Profile, activity.navigator.current())
        assertTrue(shows(R.string.session_notice_deleted))
    }

    @Test
    fun theSessionIsRestoredAtStartAndTheNoticeTellsWhenItEnded() {
        signInWithCode("back@example.com")
        // A newly built activity must come back signed in, so the profile gate must not show.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
        tap(activity.getString(R.string.tab_profile))
        assertFalse(shows(R.string.gate_intent_profile))
        // Revoking every session of the account on the backend makes the next start end in the
        // session-ended notice.
        server.state.revokeAll(server.state.accountByEmail("back@example.com")!!)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Settles up to 40 more times, stopping once the notice shows, since it may take several
        // settles to appear.
        repeat(40) { if (!shows(R.string.session_notice_ended)) settle() }
        assertTrue(shows(R.string.session_notice_ended))
        tap(activity.getString(R.string.session_notice_dismiss))
        assertFalse(shows(R.string.session_notice_ended))
    }

    @Test
    fun googleSignInFromTheGateComesBackToTheProfileTab() {
        tap(activity.getString(R.string.tab_profile))
        tap(activity.getString(R.string.gate_create_account))
        tap(activity.getString(R.string.auth_agree_terms))
        tap(activity.getString(R.string.auth_continue_google))
        // Google sign-in must leave the signed-in account's id pointing at the backend account
        // with this fixed address.
        assertEquals("google.user@example.com", server.state.accountById(activity.sessionManager.currentAccount()!!.id)!!.email)
        assertEquals(fe3.Profile, activity.navigator.current())
        assertFalse(shows(R.string.gate_intent_profile))
    }
}
