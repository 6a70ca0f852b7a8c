/*
 * Drives MainActivity's messaging screens under Robolectric, while MessagingSteps acts as a second
 * account through its own clients and reads each conversation as the server shows it. Each test
 * builds and shows the activity, lets it settle, and signs the activity's own session in as the
 * buyer, whose account id is kept in me. The other account writes first. The test then opens the
 * thread from the inbox by tapping the counterpart's id. Unread counts, sent messages, reports and
 * blocks are checked both in the rendered texts and on the server.
 */
package com.freemesy.android

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import unnamed.fe3

/** The messaging jobs (20-22) through MainActivity against the backend stand-in; a second account writes first. */
@RunWith(RobolectricTestRunner::class)
class MessagesJobsTest : JobScreen() {
    /**
     * Kept so the first test can pause, stop and restart this same activity to check that an
     * unsent draft survives.
     */
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * The buyer's account id: the other account's messages are addressed to it, and the stored
     * report must name it as reporter.
     */
    private lateinit var me: String

    @Before
    fun setUp() {
        // The inherited server is read on its own, so it is evaluated before the activity is
        // built.
        server
        // visible() also makes the window visible after create, start and resume, so the taps act
        // on views that are shown.
        controller = Robolectric.buildActivity(MainActivity::class.java).setup().visible()
        activity = controller.get()
        settle()
        // Signs the activity's own session in, so the inbox and threads load as the buyer; the
        // returned account id becomes me.
        me = MessagingSteps.signIn(activity.sessionManager, server, "buyer@example.org")
    }

    /** Opens the thread of [id] from the inbox: the Messages tab, then its row (the other side). */
    private fun openFromInbox(id: String) {
        tap(activity.getString(R.string.tab_messages))
        // The inbox row is found by the counterpart's user id, read from the server's page for
        // this conversation as the buyer sees it.
        tap(MessagingSteps.page(server, "buyer@example.org", id).conversation!!.counterpartUserId)
    }

    @Test
    fun readThreadSendKeepDraftLoadMoreMarkRead() {
        val seller = "seller@example.org"
        // The seller's two messages go into a conversation with me; send returns the conversation
        // id and creates the conversation when there is none.
        val id = MessagingSteps.send(server, seller, me, "مرحبا", "هل الإعلان متوفر؟")
        // Neither message has been read before the thread is opened, so the buyer's unread count
        // is 2.
        assertEquals(2, MessagingSteps.page(server, "buyer@example.org", id).conversation!!.unreadCount)
        openFromInbox(id)
        // Each message row ends with ": " and the text, so the check matches the suffix rather
        // than the whole row.
        assertTrue(texts().toString(), texts().any { it.endsWith(": هل الإعلان متوفر؟") })
        // Opening the thread marks it read on the server, so the count drops from 2 to 0.
        assertEquals(0, MessagingSteps.page(server, "buyer@example.org", id).conversation!!.unreadCount)
        type(1, "نعم، متوفر")
        tap(activity.getString(R.string.thread_send))
        // The seller's own page shows the reply as its last message, so it reached the server and
        // is not only on screen.
        assertEquals("نعم، متوفر", MessagingSteps.page(server, seller, id).messages.last().text)
        assertTrue(texts().toString(), "نعم، متوفر" in texts())
        // The single input field is empty again once the message has been sent.
        assertEquals("", views().filterIsInstance<EditText>().single().text.toString())
        // This message arrives after the thread was loaded; it is expected on screen once the
        // more-messages button is tapped.
        MessagingSteps.send(server, seller, me, "ممتاز")
        tap(activity.getString(R.string.messages_more))
        assertTrue(texts().toString(), texts().any { it.endsWith(": ممتاز") })
        // The unsent draft stays when the app is left and come back to.
        type(1, "سأمر غداً")
        // The activity goes to the background and comes back as the same instance; the typed text
        // must still be in the input.
        controller.pause().stop().restart().start().resume()
        settle()
        assertTrue(texts().toString(), "سأمر غداً" in texts())
    }

    @Test
    fun threadMenuReportsBlocksUnblocksAndHides() {
        val other = "blocked@example.org"
        // The other account writes once, which creates the conversation on the server.
        val id = MessagingSteps.send(server, other, me, "سلام")
        // The counterpart id is both the inbox row's text and the report target checked below.
        val otherId = MessagingSteps.page(server, "buyer@example.org", id).conversation!!.counterpartUserId
        openFromInbox(id)
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_report))
        type(1, "رسائل مزعجة")
        tap(activity.getString(R.string.thread_report_submit))
        // Exactly one report is stored: the user as target, reason "other", and the typed text as
        // comment.
        assertEquals(mapOf("reporterId" to me, "targetType" to "user", "targetId" to otherId, "reason" to "other", "comment" to "رسائل مزعجة"),
            server.messaging.reports.single())
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_block))
        // After the block, the other account can no longer send in this conversation.
        assertFalse(MessagingSteps.page(server, other, id).conversation!!.canSend)
        type(1, "مرحبا؟")
        tap(activity.getString(R.string.thread_send))
        // The buyer's message after the block never reaches the server: the last message is still
        // the other account's first one.
        assertEquals("سلام", MessagingSteps.page(server, other, id).messages.last().text)
        // The screen shows the ds_error string instead.
        assertTrue(texts().toString(), activity.getString(R.string.ds_error) in texts())
        // Opened again, the thread shows the block: its input is off and its menu offers unblocking.
        activity.onBackPressed()
        settle()
        // Back in the inbox, the same row is tapped, so the thread is built again with the block
        // in place.
        tap(otherId)
        // A blocked thread shows its one input field disabled.
        assertFalse(views().filterIsInstance<EditText>().single().isEnabled)
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_unblock))
        // Unblocking gives canSend back to the other account and enables the buyer's input again.
        assertTrue(MessagingSteps.page(server, other, id).conversation!!.canSend)
        assertTrue(views().filterIsInstance<EditText>().single().isEnabled)
        tap(activity.getString(R.string.thread_options))
        tap(activity.getString(R.string.thread_menu_hide))
        // Hiding the thread returns the navigator to the Messages route.
        assertEquals(fe3.Messages, activity.navigator.current())
        tap(activity.getString(R.string.tab_search))
        tap(activity.getString(R.string.tab_messages))
        // Going to Search and back reloads the inbox; the hidden conversation's row, labelled by
        // the counterpart id, is gone.
        assertTrue(texts().toString(), otherId !in texts())
    }

    @Test
    fun theInboxListsTwoConversationsAndOpensOne() {
        val first = MessagingSteps.send(server, "seller2@example.org", me, "مرحبا")
        MessagingSteps.send(server, "other@example.org", me, "سلام", "هل السعر نهائي؟")
        tap(activity.getString(R.string.tab_messages))
        // Each inbox row ends with a dot and its unread count: one conversation has 2 unread and
        // the other has 1.
        assertTrue(texts().toString(), texts().count { it.endsWith(" ● 2") } == 1 && texts().count { it.endsWith(" ● 1") } == 1)
        val seller = MessagingSteps.page(server, "buyer@example.org", first).conversation!!.counterpartUserId
        tap(seller)
        assertTrue(texts().toString(), texts().any { it.endsWith(": مرحبا") })
    }
}
