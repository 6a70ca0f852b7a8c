package unnamed

import android.view.textclassifier.TextClassification
import android.view.textclassifier.TextClassifier
import androidx.compose.animation.core.animate

// Stand-ins for the library funs of SuspendAction.kt: a timed event's dispatch, the text toolbar's classification
// and a lazy list's animated scroll to a position. Called members only.

/** The kind of a timed event. */
interface EventKind

/** An event for one id at one token. */
class TimedEvent(@JvmField val kind: EventKind, @JvmField val id: String, @JvmField val token: Long, @Suppress("UNUSED_PARAMETER") flags: Int)

/** The text toolbar's classification of the selected text: the classifier's answer for the latest token. */
class TextClassificationHelper {
    @JvmField var last: TextClassification? = null
    @JvmField var token = 0L

    fun classify(text: CharSequence, token: Long, classifier: TextClassifier) {
        this.token = token
        last = classifier.classifyText(TextClassification.Request.Builder(text, 0, text.length).build())
    }
}

/** The scope an animated scroll runs in. */
interface ScrollStepScope

/** A lazy list's animated scroll: the distance to a position and each frame's step. */
interface ScrollController {
    fun offsetFor(position: Long): Float

    fun applyStep(scope: ScrollStepScope, progress: ScrollProgress, value: Float)
}

/** Compose's animate(initialValue, targetValue, block). */
suspend fun animateFloat(from: Float, to: Float, block: (Float, Float) -> Unit) = animate(from, to, block = block)
