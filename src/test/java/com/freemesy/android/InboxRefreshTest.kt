package com.freemesy.android

import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import backend.BackendServer
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.ApiEndpoint
import unnamed.HttpClients

/** Job 21's read mark in the inbox: back from a thread, the inbox refreshes (FlowStateUpdater) and shows it read. */
@RunWith(RobolectricTestRunner::class)
class InboxRefreshTest {
    private val server = BackendServer().start().also { BackendTrust.use(it) }
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(ApiEndpoint.BASE_URL_SETTING)
        server.close()
    }

    private fun settle() {
        val calls = HttpClients.sharedClient().dispatcher
        var quiet = 0
        while (quiet < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0
            Thread.sleep(50)
        }
    }

    private fun views(view: View): List<TextView> =
        (if (view is TextView) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())

    @Test
    fun backFromAThreadTheInboxShowsItRead() {
        val activity = controller.setup().visible().get()
        val me = MessagingSteps.signIn(activity.sessionManager, server, "buyer@example.org")
        val id = MessagingSteps.send(server, "seller@example.org", me, "مرحبا")
        val tap = { text: String -> views(activity.window.decorView).first { it is Button && it.text == text }.performClick(); settle() }
        val texts = { views(activity.window.decorView).map { it.text.toString() } }
        tap(activity.getString(R.string.tab_messages))
        assertTrue(texts().toString(), texts().any { it.endsWith(" ● 1") })
        tap(MessagingSteps.page(server, "buyer@example.org", id).conversation!!.counterpartUserId)
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        settle()
        assertTrue(texts().toString(), texts().none { " ● " in it })
    }
}
