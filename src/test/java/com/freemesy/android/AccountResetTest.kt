package com.freemesy.android

import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import unnamed.*

/** An account change reaches a view model through its owner collector (FlowValueCollector), against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountResetTest {
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity
    // Read through the activity on each use, so it follows whichever activity setUp built.
    private val sessions get() = activity.sessionManager

    @Before
    fun setUp() {
        server = BackendServer().start()
        BackendTrust.use(server)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    companion object {
        private lateinit var server: BackendServer

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(ApiEndpoint.BASE_URL_SETTING)
            server.close()
        }
    }

    // Pumps the main looper until condition holds, sleeping 5 ms between checks so background
    // calls can progress; fails after 30 seconds.
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    @Test
    fun signOutResetsTheListingFormAndKeepsItsLookups() {
        val email = "owner@example.com"
        runBlocking {
            // Any result other than Success throws on the cast and fails the test.
            val challenge = (sessions.api.startOtp(email, OtpChannel.Email) as ApiResult.Success).value
            sessions.commitAccount { sessions.api.verifyOtp(email, server.mailbox.lastCode(email)!!, challenge.challengeId, true) }
        }
        waitFor("signed in") { sessions.currentAccount() != null }
        // Created with an empty Bundle under the default-args key, as the factory is given no
        // screen arguments.
        val form = activity.viewModelFactory.create(ListingEditViewModel::class.java, ExtrasMap(0).apply {
            a[SemanticsUtils.DEFAULT_ARGS_KEY] = Bundle()
        }) as ListingEditViewModel
        // Categories are read only after loading ends.
        waitFor("form") { !form.uiState.value.isLoading }
        form.updateDraft(ClickAction { FieldUpdateLambda("كنبة زاوية", 7.toByte()).i(it) })
        // Recorded before sign-out, to compare against the state after the reset.
        val categories = form.uiState.value.categories
        val device = form.deviceId
        assertTrue(categories.isNotEmpty())

        sessions.logout()
        // The reset is awaited by the draft's title becoming empty.
        waitFor("reset") { form.uiState.value.fields.title.isEmpty() }
        assertNull(form.ownerId)
        // The reset gives the form a new device id.
        assertNotEquals(device, form.deviceId)
        assertFalse(form.uiState.value.isLoading)
        assertSame(BlankForm, form.uiState.value.stage)
        // The lookups loaded before sign-out survive the reset unchanged.
        assertEquals(categories, form.uiState.value.categories)
    }
}
