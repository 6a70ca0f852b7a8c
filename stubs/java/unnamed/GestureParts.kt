package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.changedToDownIgnoreConsumed
import androidx.compose.ui.input.pointer.changedToUp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlin.coroutines.Continuation

/*
 * Stand-ins for compose-foundation's tap and press gesture internals (private or internal there) under the names the
 * code gives them, on the real pointer-input types: the press scope (PressGestureScopeImpl, a mutex held while a
 * press is down), the press and tap callbacks, the launched start, callback and end blocks, and launchAwaitingReset.
 * AwaitPointerEventScope here is the pointer scope as these blocks take it, a plain parameter (the real one restricts
 * suspension to its own receiver); awaitFirstDown and waitForUpOrCancellation work on it as foundation's do.
 */

interface AwaitPointerEventScope {
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent
}

suspend fun AwaitPointerEventScope.awaitFirstDown(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange {
    var event: PointerEvent
    do {
        event = awaitPointerEvent(pass)
    } while (!event.changes.all { if (requireUnconsumed) it.changedToDown() else it.changedToDownIgnoreConsumed() })
    return event.changes[0]
}

suspend fun AwaitPointerEventScope.waitForUpOrCancellation(pass: PointerEventPass = PointerEventPass.Main): PointerInputChange? {
    while (true) {
        val event = awaitPointerEvent(pass)
        if (event.changes.all { it.changedToUp() }) return event.changes[0]
        if (event.changes.any { it.isConsumed }) return null
    }
}

/** detectTapGestures' onPress: runs in the press scope with the down position. */
fun interface PressHandler {
    suspend fun onPress(scope: PressGestureScopeImpl, offset: Offset)
}

/** The default onPress, which does nothing; the gesture compares it by identity. */
object NoPressGesture : PressHandler {
    override suspend fun onPress(scope: PressGestureScopeImpl, offset: Offset) {}
}

/** detectTapGestures' onTap. */
fun interface TapHandler {
    fun invoke(offset: Offset)
}

/** PressGestureScopeImpl: the press mutex is locked while a press is down and unlocked on release or cancel. */
class PressGestureScopeImpl {
    private val mutex = Mutex(false)
    var isReleased = false
    var isCanceled = false

    suspend fun reset() {
        mutex.lock()
        isReleased = false
        isCanceled = false
    }

    fun release() {
        isReleased = true
        if (mutex.isLocked) mutex.unlock()
    }

    fun cancel() {
        isCanceled = true
        if (mutex.isLocked) mutex.unlock()
    }

    suspend fun tryAwaitRelease(): Boolean {
        if (!isReleased && !isCanceled) {
            mutex.lock()
            mutex.unlock()
        }
        return isReleased
    }
}

/** The launched press start: resets the press scope. */
class PressStartBlock(private val press: PressGestureScopeImpl, completion: Continuation<*>?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = press.reset()
}

/** The launched press end: releases (flag 1) or cancels (flag 0) the press scope. */
class PressEndBlock(private val press: PressGestureScopeImpl, completion: Continuation<*>?, private val released: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = if (released == 1) press.release() else press.cancel()
}

/** The launched onPress call with the down position. */
class CallbackBlock(
    private val handler: PressHandler,
    private val press: PressGestureScopeImpl,
    private val down: PointerInputChange,
    completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = handler.onPress(press, down.position)
}

/** Launches [block] undispatched once [resetJob] has finished. */
fun CoroutineScope.launchAwaitingReset(resetJob: Job, block: suspend (CoroutineScope) -> Unit): Job =
    launch(start = CoroutineStart.UNDISPATCHED) {
        if (resetJob.isActive) resetJob.join()
        block(this)
    }

/** The tap-and-press gesture's state, configuration and callbacks that the first down is handed to. */
interface GestureState

interface GestureConfig

interface PointerCallback {
    fun onDown(position: Offset)
}

interface PointerListener

interface PointerHandler

/** Hands the first down to the gesture: its callback hears the down position. */
suspend fun processPointerDown(
    scope: AwaitPointerEventScope,
    down: PointerInputChange,
    state: GestureState,
    config: GestureConfig,
    callback: PointerCallback,
    listener: PointerListener,
    handler: PointerHandler,
) = callback.onDown(down.position)
