package com.freemesy.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import backend.BackendServer
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.HttpClients
import unnamed.fe3

/** The listing jobs (15, 17-19) through MainActivity against the backend stand-in: a seller's sofa opened from home. */
@RunWith(RobolectricTestRunner::class)
class ListingJobsTest {
    companion object {
        /** One stand-in for the class (the JVM reads its trust store once), holding the seller's sofa. */
        private val server: BackendServer by lazy {
            BackendServer().start().also {
                BackendTrust.use(it)
                ListingSteps.publish(it, "seller@example.org", "كنبة زاوية")
            }
        }
        private var buyers = 0
    }

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        server
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().visible().get()
        settle()
        // A new buyer each time (the stand-in spaces out the codes it e-mails to one address).
        MessagingSteps.signIn(activity.sessionManager, server, "buyer${++buyers}@example.org")
        settle()
        tap("أثاث")
        tap("كنبة زاوية")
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

    private fun views(view: View = activity.window.decorView): List<View> =
        listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())

    private fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

    private fun shown(text: String): TextView = views().filterIsInstance<TextView>().first { it.text.toString() == text }

    private fun tap(text: String) {
        shown(text).performClick()
        settle()
    }

    @Test
    fun detailShowsTheListing() {
        assertEquals(fe3.Listing, activity.navigator.current())
        assertTrue(texts().toString(), texts().containsAll(listOf("كنبة زاوية", "250 SYP", "أثاث", "Grey corner sofa")))
    }

    @Test
    fun sellerPageListsTheSellersListings() {
        tap("عرض ملف البائع")
        assertEquals(fe3.Seller, activity.navigator.current())
        assertTrue(texts().toString(), "كنبة زاوية - 250 SYP" in texts())
    }

    @Test
    fun contactOpensTheConversationWithTheSeller() {
        tap("تواصل مع البائع")
        assertEquals(fe3.Conversation, activity.navigator.current())
        // The thread's conversation is one the seller takes part in.
        val id = activity.navigator.backStack.value.last().arguments!!.getString("conversationId")!!
        assertEquals(id, MessagingSteps.page(server, "seller@example.org", id).conversation!!.id)
    }

    @Test
    fun reportNeedsAReasonThenSends() {
        tap("إبلاغ عن الإعلان")
        assertFalse(shown("إرسال").isEnabled)
        (shown("احتيال") as CheckBox).performClick()
        assertTrue(shown("إرسال").isEnabled)
        tap("إرسال")
        assertTrue(texts().toString(), "شكراً، وصلنا بلاغك." in texts())
        assertEquals("listing", server.messaging.reports.last()["targetType"])
    }
}
