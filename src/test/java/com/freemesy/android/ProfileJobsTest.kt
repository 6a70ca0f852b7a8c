/*
 * Plays the Profile tab's flows on MainActivity's rendered views under Robolectric, with native
 * graphics so that bitmaps and drawable colours are real. Each test signs the activity's own
 * session in: it requests an e-mail code from BackendServer, reads the code from the server's
 * mailbox and commits the account, then opens the tab by its label. Taps find views by their
 * string resources. Results are checked on screen, on the navigator's current route, and in server
 * state such as stored profiles and avatars. The appearance test resets the shared appearance mode
 * when it ends, even on failure.
 */
package com.freemesy.android

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.view.ViewGroup
import android.widget.CompoundButton
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.freemesy.android.feature.account.LegalDocument
import unnamed.*

/** The Profile tab's jobs and its settings screens, played on MainActivity's rendered views against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ProfileJobsTest : JobScreen() {
    @Before
    fun setUp() {
        // The inherited server is read before the activity is built.
        server
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        settle()
    }

    // Turns a string resource into its text and taps the view that carries it.
    private fun tap(res: Int) = tap(activity.getString(res))

    /** Signs the app's session in by an e-mailed code and opens the Profile tab. */
    private fun onProfile(email: String) {
        runBlocking {
            val sessions = activity.sessionManager
            // startOtp makes the server mail a code; verifyOtp then uses that code and the
            // challenge id, and its result is committed as the session's account.
            val challenge = (sessions.api.startOtp(email, OtpChannel.Email) as ApiResult.Success).value
            sessions.commitAccount { sessions.api.verifyOtp(email, server.mailbox.lastCode(email)!!, challenge.challengeId, true) }
        }
        // Settling lets the screens react to the new account before the tab is tapped.
        settle()
        tap(R.string.tab_profile)
    }

    private fun back() {
        activity.onBackPressed()
        settle()
    }

    @Test
    fun theProfileTabListsItsScreensAndSignsOut() {
        onProfile("tab@example.com")
        // Every ProfilePanel entry's title must be on screen.
        for (panel in com.freemesy.android.feature.account.ProfilePanel.entries) assertTrue(shows(panel.title))
        tap(R.string.profile_logout)
        // Signing out clears the session's current account.
        assertNull(activity.sessionManager.currentAccount())
    }

    @Test
    fun theDisplayNameIsEditedAndAnEmptyOneRefused() {
        onProfile("name@example.com")
        tap(R.string.profile_personal_info)
        assertEquals(fe3.Settings, activity.navigator.current())
        tap(R.string.profile_edit)
        // A name of two spaces counts as empty and is refused with the empty-name message.
        type(1, "  ")
        tap(R.string.profile_save)
        assertTrue(shows(R.string.profile_name_empty))
        type(1, "Sami")
        tap(R.string.profile_save)
        assertTrue(texts().contains("Sami"))
        back()
        // Back leaves the settings route for Profile.
        assertEquals(fe3.Profile, activity.navigator.current())
        // The card's header shows the new name.
        assertTrue(texts().contains("Sami"))
    }

    @Test
    fun accountSettingsSetAPasswordWithTheEmailedCode() {
        onProfile("pw@example.com")
        tap(R.string.profile_account_settings)
        tap(R.string.settings_password)
        type(1, "Tr1cky-Sofa-42")
        type(2, "Tr1cky-Sofa-42")
        // With the password and its confirmation entered, saving first sends a code by e-mail
        // rather than setting the password.
        tap(R.string.profile_save)
        assertTrue(shows(R.string.settings_code_sent))
        // The code from the server's mailbox is typed into field 1 on the code step.
        type(1, server.mailbox.lastCode("pw@example.com")!!)
        tap(R.string.profile_save)
        assertTrue(shows(R.string.settings_password_saved))
        // Logging in with the new password through the session's API proves it was set.
        assertTrue(runBlocking { activity.sessionManager.api.loginWithPassword("pw@example.com", "Tr1cky-Sofa-42") } is ApiResult.Success)
    }

    @Test
    fun theAvatarIsSetFromAPickedImageAndRemovedAfterItsConfirmation() {
        onProfile("avatar@example.com")
        val me = activity.sessionManager.currentAccount()!!.id
        val file = java.io.File(activity.cacheDir, "face.png")
        // A 300 by 200 PNG is written to the cache directory to serve as the picked image.
        file.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        tap(R.string.profile_edit)
        // Tapping edit started the system content picker for a result.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.action)
        // The result is delivered with the file's URI, as a picker would return it.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        settle()
        // The server now holds an avatar id for this account.
        assertTrue(server.messaging.profiles[me]?.avatarId != null)
        // The first tap asks for confirmation; the second, on the confirming button with the same
        // label, removes the avatar.
        tap(R.string.avatar_remove)
        tap(R.string.avatar_remove)
        assertNull(server.messaging.profiles[me]?.avatarId)
    }

    @Test
    fun privacyLegalDocumentsAboutAndSafetyOpenAndGoBack() {
        onProfile("read@example.com")
        tap(R.string.profile_privacy)
        assertTrue(texts().contains(legalContent(LegalDocument.PrivacyPolicy).title))
        back()
        tap(R.string.about_title)
        tap(R.string.about_terms)
        assertTrue(texts().contains(legalContent(LegalDocument.Terms).title))
        // Two backs: from the terms to About, then from About to Profile.
        back()
        back()
        tap(R.string.safety_title)
        assertTrue(shows(R.string.safety_1_title))
        back()
        assertEquals(fe3.Profile, activity.navigator.current())
    }

    @Test
    fun theAppearanceChoiceSwitchesTheTheme() {
        onProfile("look@example.com")
        try {
            // Each choice: back on the Profile tab, the root takes its scheme's background.
            for ((choice, scheme) in listOf(R.string.appearance_dark to LocalDimensRtl.b, R.string.appearance_light to LocalDimensRtl.a)) {
                tap(R.string.appearance_title)
                val label = activity.getString(choice)
                // The choice is the compound button whose text matches the label.
                views().filterIsInstance<CompoundButton>().first { it.text.toString() == label }.performClick()
                settle()
                back()
                val root = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0)
                // screenBackground is a packed colour whose upper 32 bits hold the ARGB int, so
                // ushr 32 gives the value the ColorDrawable reports.
                assertEquals((scheme.screenBackground ushr 32).toInt(), (root.background as ColorDrawable).color)
            }
        } finally {
            // Resetting the shared mode keeps the chosen dark or light theme from carrying into
            // later tests.
            AppearanceSetting.mode.setValue(AppearanceMode.System)
        }
    }

    @Test
    fun helpsContactHandsAMailToTheSystem() {
        onProfile("help@example.com")
        tap(R.string.help_title)
        // The contact section's button (ComposeLambdaWrapper 3's caption).
        tap("فتح تطبيق البريد")
        // The mail intent is looked for on the activity first and then on the application, since
        // either of them may have started it.
        val intent: Intent = shadowOf(activity).nextStartedActivity ?: shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // A VIEW intent with a mailto URI leaves the choice of mail app to the system.
        assertEquals("mailto", intent.data!!.scheme)
    }
}
