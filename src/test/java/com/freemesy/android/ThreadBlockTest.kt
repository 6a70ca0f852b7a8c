/*
 * Signs the app in against a BackendServer, opens a conversation with a second account and builds
 * its ConversationDraftViewModel from extras that carry the conversation id, as a back-stack entry
 * would. After the first load it launches a CoroutineStep for the other user and polls until the
 * view model's flags read Blocked. It then checks on the server that the other user can no longer
 * send.
 */
package com.freemesy.android

import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.*

/** Blocking a thread's other user through CoroutineStep's block label, launched in the thread's scope as its menu does. */
@RunWith(RobolectricTestRunner::class)
class ThreadBlockTest {
    // A fresh server for each test instance, started when the test class is constructed and closed
    // in tearDown.
    private val server = BackendServer().start().also { BackendTrust.use(it) }
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    /** Ends the activity (its scope and window) and the server, so nothing of this test runs into the next one. */
    @After
    fun tearDown() {
        controller.pause().stop().destroy()
        System.clearProperty(ApiEndpoint.BASE_URL_SETTING)
        server.close()
    }

    // Polls for up to 30 seconds, idling the main looper each round so posted state updates land.
    // On timeout it fails with a message naming what it waited for.
    private fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(5)
        }
    }

    @Test
    fun blockingTheOtherUserMarksTheThreadBlocked() {
        val activity = controller.setup().get()
        val graph = (activity.application as MarketApplication).graph()
        MessagingSteps.signIn(activity.sessionManager, server, "k@example.com")
        // The other account is made directly in the server state and is never signed into the app.
        val other = server.state.createAccount("l@example.com", "email").id
        val started = runBlocking { (graph.conversationApiProvider.get() as ConversationRepository).createConversation(other) }
        val id = (started as ApiResult.Success).value.conversation.id
        val extras = ExtrasMap(0)
        extras.a[SemanticsUtils.DEFAULT_ARGS_KEY] = Bundle().apply { putString("conversationId", id) }
        val thread = activity.viewModelFactory.create(ConversationDraftViewModel::class.java, extras) as ConversationDraftViewModel
        waitFor("thread") { !(thread.draftState.value as DraftUiState).isLoading }

        fa.y(zq.x(thread), null, CoroutineStep(thread, other, null, 29), 3)
        waitFor("blocked") { (thread.draftState.value as DraftUiState).flags == BlockStatus.Blocked }
        assertFalse(MessagingSteps.page(server, "l@example.com", id).conversation!!.canSend)
    }
}
