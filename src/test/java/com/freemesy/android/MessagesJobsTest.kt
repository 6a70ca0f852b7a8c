package com.freemesy.android

import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiEndpoint
import unnamed.HttpClients
import unnamed.fe3

/** The messaging jobs (20-22) through MainActivity against the backend stand-in; a second account writes first. */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
    private lateinit var activity: MainActivity
    private lateinit var me: String

    companion object {
        private lateinit var server: BackendServer
        private var started = false

        @JvmStatic
        @AfterClass
        fun stopServer() {
            System.clearProperty(ApiEndpoint.BASE_URL_SETTING)
            server.close()
        }
    }

    @Before
    fun setUp() {
        if (!started) {
            server = BackendServer().start()
            BackendTrust.use(server)
            started = true
        }
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        settle()
        me = MessagingSteps.signIn(activity.sessionManager, server, "buyer@example.org")
    }

    /** Runs the main looper until no call to the backend is in flight for half a second. */
    private fun settle() {
        val calls = HttpClients.sharedClient().dispatcher
        var quiet = 0
        val end = System.currentTimeMillis() + 30_000
        while (quiet < 10 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun texts(): List<String> = views(activity.window.decorView).map { it.text.toString() }

    @Test
    fun readThreadSendRestoredDraftMarkRead() {
        val seller = "seller@example.org"
        val id = MessagingSteps.send(server, seller, me, "مرحبا", "هل الإعلان متوفر؟")
        assertEquals(2, MessagingSteps.page(server, "buyer@example.org", id).conversation!!.unreadCount)
        // The thread's entry as it comes back with its saved state: the unsent draft kept for this account.
        activity.navigator.navigate(fe3.Conversation, Bundle().apply {
            putString("conversationId", id)
            putString("messageDraftOwner", me)
            putString("messageDraft", "نعم، متوفر")
        })
        settle()
        assertTrue(texts().toString(), texts().any { it.endsWith(": هل الإعلان متوفر؟") })
        assertTrue(texts().toString(), "نعم، متوفر" in texts())
        assertEquals(0, MessagingSteps.page(server, "buyer@example.org", id).conversation!!.unreadCount)
        views(activity.window.decorView).first { it is Button && it.text == activity.getString(R.string.thread_send) }.performClick()
        settle()
        assertEquals("نعم، متوفر", MessagingSteps.page(server, seller, id).messages.last().text)
    }

    @Test
    fun theInboxListsTwoConversationsAndOpensOne() {
        val first = MessagingSteps.send(server, "seller2@example.org", me, "مرحبا")
        MessagingSteps.send(server, "other@example.org", me, "سلام", "هل السعر نهائي؟")
        views(activity.window.decorView).first { it is Button && it.text == activity.getString(R.string.tab_messages) }.performClick()
        settle()
        assertTrue(texts().toString(), texts().count { it.endsWith(" ● 2") } == 1 && texts().count { it.endsWith(" ● 1") } == 1)
        val seller = MessagingSteps.page(server, "buyer@example.org", first).conversation!!.counterpartUserId
        views(activity.window.decorView).first { it is Button && it.text == seller }.performClick()
        settle()
        assertTrue(texts().toString(), texts().any { it.endsWith(": مرحبا") })
    }

    private fun views(view: View): List<TextView> =
        (if (view is TextView) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())
}
