package unnamed

import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

/*
 * Stand-ins for the library names FlowValueCollector (p2.kt) uses: kotlinx's FlowCollector in its compiled shape
 * (consuming takes the value and the continuation), zip's forwarding collector and its frame (kind 6), foundation's
 * stylus-handwriting controller (kind 2), Compose state cells (kinds 5, 8), and shrinker holders that hand on to
 * kotlin and kotlinx.
 */

/** kotlinx's FlowCollector as the compiled collectors implement it: emit runs consuming with the caller's continuation. */
interface ConsumingCollector : FlowCollector<Any?> {
    fun consuming(value: Any?, continuation: CoroutineContinuation): Any?

    override suspend fun emit(value: Any?) {
        suspendCoroutineUninterceptedOrReturn<Any?> { consuming(value, it) }
    }
}

/** kotlinx.coroutines.Job as the shrunk code casts it to cancel. */
typealias Cancellable = kotlinx.coroutines.Job

/** kotlinx's internal NULL symbol and areEqual, the same holder the state flow uses. */
typealias Values = FlowInternals

val FlowInternals.NULL_MARKER: Any get() = NULL

object StringOps {
    @JvmStatic
    fun replace(text: String, old: String, new: String): String = text.replace(old, new)
}

object Coroutines {
    @JvmStatic
    fun launch(scope: kotlinx.coroutines.CoroutineScope, context: Any?, block: Function2<*, *, *>, defaults: Int): Job2 =
        CoroutineLauncher.launch(scope, context, block, defaults)
}

object Scopes {
    @JvmStatic
    fun scopeOf(model: ViewModel): kotlinx.coroutines.CoroutineScope = CoroutineScopeProvider.scopeOf(model)
}

/** zip's collector of the second flow: sends each value (null as the NULL symbol) to the zipping channel. */
interface ValueForwarder {
    val downstream: SendChannel<Any?>
}

/** SendChannel.send in the compiled shape: the frame first, then the value. */
fun SendChannel<Any?>.send(frame: Continuation<*>, value: Any?): Any? {
    @Suppress("UNCHECKED_CAST")
    return suspend { send(value) }.startCoroutineUninterceptedOrReturn(frame as Continuation<Unit>)
}

/** The frame of FlowValueCollector kind 6: keeps the label and the result of the suspended send. */
class ForwardContinuation(private val owner: FlowValueCollector, completion: CoroutineContinuation) : ContinuationBase(0, completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        @Suppress("UNCHECKED_CAST")
        return owner.consuming(null, this as CoroutineContinuation)
    }
}

/** Foundation's stylus handwriting: the view and its input method manager. */
interface HandwritingController {
    val view: Any?
    fun inputMethodManager(): InputMethodManager
}

/** Compose's MutableState as kinds 5 and 8 write it (update is its setValue). */
class UpdatableState<T>(var value: T) {
    fun update(newValue: T) {
        value = newValue
    }
}

interface LevelHolder {
    val level: UpdatableState<Float>
}

/** StateFlowImpl.updateState (the shrinker's inlined setValue) on kotlinx's own state flows: no expectation sets the value. */
@Suppress("UNCHECKED_CAST")
fun <T> MutableStateFlow<T>.updateState(expectedState: Any?, newState: Any?): Boolean {
    if (expectedState != null) return compareAndSet(expectedState as T, newState as T)
    value = newState as T
    return true
}
