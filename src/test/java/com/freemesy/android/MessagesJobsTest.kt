package com.freemesy.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import unnamed.ApiEndpoint
import unnamed.HttpClients
import unnamed.fe3

/** The messaging jobs (20-22) through MainActivity against the backend stand-in; a second account writes first. */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest {
    private lateinit var controller: ActivityController<MainActivity>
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
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        activity = controller.get()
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

    private fun tap(text: String) {
        views(activity.window.decorView).first { it is Button && it.text.toString() == text }.performClick()
        settle()
    }

    /** Types into the [n]-th shown text field (from 0). */
    private fun type(text: String, n: Int = 0) {
        views(activity.window.decorView).filterIsInstance<EditText>()[n].setText(text)
        settle()
    }

    /** Opens the thread of [id] from the inbox: the Messages tab, then its row (the other side). */
    private fun openFromInbox(id: String) {
        tap(activity.getString(R.string.tab_messages))
        tap(MessagingSteps.page(server, "buyer@example.org", id).conversation!!.counterpartUserId)
    }

    @Test
    fun readThreadSendKeepDraftLoadMoreMarkRead() {
        val seller = "seller@example.org"
        val id = MessagingSteps.send(server, seller, me, "مرحبا", "هل الإعلان متوفر؟")
        assertEquals(2, MessagingSteps.page(server, "buyer@example.org", id).conversation!!.unreadCount)
        openFromInbox(id)
        assertTrue(texts().toString(), texts().any { it.endsWith(": هل الإعلان متوفر؟") })
        assertEquals(0, MessagingSteps.page(server, "buyer@example.org", id).conversation!!.unreadCount)
        type("نعم، متوفر")
        tap(activity.getString(R.string.thread_send))
        assertEquals("نعم، متوفر", MessagingSteps.page(server, seller, id).messages.last().text)
        assertTrue(texts().toString(), "نعم، متوفر" in texts())
        assertEquals("", views(activity.window.decorView).filterIsInstance<EditText>().single().text.toString())
        MessagingSteps.send(server, seller, me, "ممتاز")
        tap(activity.getString(R.string.messages_more))
        assertTrue(texts().toString(), texts().any { it.endsWith(": ممتاز") })
        // The unsent draft stays when the app is left and come back to.
        type("سأمر غداً")
        controller.pause().stop().restart().start().resume()
        settle()
        assertTrue(texts().toString(), "سأمر غداً" in texts())
    }

    @Test
    fun threadMenuReportsBlocksUnblocksAndHides() {
        val other = "blocked@example.org"
        val id = MessagingSteps.send(server, other, me, "سلام")
        val otherId = MessagingSteps.page(server, "buyer@example.org", id).conversation!!.counterpartUserId
        openFromInbox(id)
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_report))
        type("رسائل مزعجة")
        tap(activity.getString(R.string.thread_report_submit))
        assertEquals(mapOf("reporterId" to me, "targetType" to "user", "targetId" to otherId, "reason" to "other", "comment" to "رسائل مزعجة"),
            server.messaging.reports.single())
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_block))
        assertFalse(MessagingSteps.page(server, other, id).conversation!!.canSend)
        type("مرحبا؟")
        tap(activity.getString(R.string.thread_send))
        assertEquals("سلام", MessagingSteps.page(server, other, id).messages.last().text)
        assertTrue(texts().toString(), activity.getString(R.string.ds_error) in texts())
        // Opened again, the thread shows the block: its input is off and its menu offers unblocking.
        activity.onBackPressed()
        settle()
        tap(otherId)
        assertFalse(views(activity.window.decorView).filterIsInstance<EditText>().single().isEnabled)
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_unblock))
        assertTrue(MessagingSteps.page(server, other, id).conversation!!.canSend)
        assertTrue(views(activity.window.decorView).filterIsInstance<EditText>().single().isEnabled)
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_hide))
        assertEquals(fe3.Messages, activity.navigator.current())
        tap(activity.getString(R.string.tab_search))
        tap(activity.getString(R.string.tab_messages))
        assertTrue(texts().toString(), otherId !in texts())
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
