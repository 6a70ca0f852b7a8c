package com.freemesy.android

import android.view.KeyEvent
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The read mark in the inbox: back from a thread, the inbox refreshes (FlowStateUpdater) and shows it read. */
@RunWith(RobolectricTestRunner::class)
class InboxRefreshTest : JobScreen() {
    /**
     * JUnit makes a new instance per test, so each test gets its own controller.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
    }

    @Test
    fun backFromAThreadTheInboxShowsItRead() {
        server
        activity = controller.setup().visible().get()
        val me = MessagingSteps.signIn(activity.sessionManager, server, "buyer@example.org")
        val id = MessagingSteps.send(server, "seller@example.org", me, "مرحبا")
        tap(activity.getString(R.string.tab_messages))
        assertTrue(texts().toString(), texts().any { it.endsWith(" ● 1") })
        // The row is tapped by the counterpart's user id from the buyer's page of that
        // conversation.
        tap(MessagingSteps.page(server, "buyer@example.org", id).conversation!!.counterpartUserId)
        // Back is sent as a key press: a down event, then an up event.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Waits for the inbox's refresh calls to finish before checking.
        settle()
        assertTrue(texts().toString(), texts().none { " ● " in it })
    }
}
