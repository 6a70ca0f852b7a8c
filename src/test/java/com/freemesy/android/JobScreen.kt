package com.freemesy.android

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import java.time.Duration
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import unnamed.HttpClients

/** What the job tests see and do on MainActivity's rendered views, as a user would. */
abstract class JobScreen {
    companion object {
        /** One backend stand-in for the test class (each class runs in its own JVM, which reads its trust store once). */
        val server: BackendServer by lazy { BackendServer().start().also { BackendTrust.use(it) } }
    }

    protected lateinit var activity: MainActivity

    /** The shown views under [view], in drawing order. */
    protected fun views(view: View = activity.window.decorView): List<View> =
        if (!view.isShown) emptyList()
        else listOf(view) + (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList())

    protected fun texts(): List<String> = views().filterIsInstance<TextView>().map { it.text.toString() }

    protected fun shows(res: Int) = texts().contains(activity.getString(res))

    /** Taps the first shown clickable view showing [text] (or described by it). */
    protected fun tap(text: String) {
        val view = views().firstOrNull { it.isClickable && ((it as? TextView)?.text?.toString() == text || it.contentDescription?.toString() == text) }
            ?: fail("no \"$text\" in ${texts()}")
        (view as View).performClick()
        settle()
    }

    /** Types [text] into the [n]-th shown text field, from 1. */
    protected fun type(n: Int, text: String) {
        views().filterIsInstance<EditText>()[n - 1].setText(text)
        settle()
    }

    /** Runs the main looper until no call to the backend is in flight for half a second. */
    protected fun settle() {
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
}
