/*
 * Runs one of four resumable jobs chosen by kind, casting first and second to the types that kind
 * needs. invoke wraps the given completion in a fresh instance of the same kind and starts it
 * through r. On its first pass r starts the job and returns the suspend marker if the awaited call
 * suspends. A later pass with started set checks the result and runs the job's closing step.
 */
package unnamed

import android.os.Looper
import android.view.ActionMode

class ActionModeScope(val first: Any, val second: Any, completion: f60?, val kind: Byte) : nd3(1, completion), (Any?) -> Any? {
    /**
     * Set just before each awaited call, so that a later call to r takes the finishing path
     * instead of starting the job a second time.
     */
    var started = false


    override fun invoke(p1: Any?): Any? {
        val completion = p1 as f60
        return when (kind.toInt()) {
            // Each new instance starts with started false, and the casts throw if first or second
            // does not match the kind.
            0 -> ActionModeScope(first as ModeState, second as StateCallback, completion, 0).r(vo3.a)
            1 -> ActionModeScope(first as ActionModeHost, second as MenuItems, completion, 1).r(vo3.a)
            2 -> ActionModeScope(first as UpdateRequest, second as Update, completion, 2).r(vo3.a)
            else -> ActionModeScope(first as Producer, second as Holder, completion, 3).r(vo3.a)
        }
    }


    override fun r(result: Any?): Any? {
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val state = first as ModeState
                    val read = StateRead(state, 2)
                    val collector = StateCollector(second as StateCallback, state, null, 3)
                    started = true
                    // If the collection suspends, the marker is passed up and the work continues
                    // on the next call to r.
                    if (Helpers.collectWith(read, collector, this) === suspended) return suspended
                }
                vo3.a
            }
            1 -> {
                val host = first as ActionModeHost
                val tracker = host.menuTracker
                val view = host.view

                // Closes the menu, on the view's own thread when called from another one.
                fun finishMenu() {
                    tracker.reset()
                    // A view with no handler yields a null looper, so in that case the direct path
                    // is taken only on a thread without a looper.
                    if (Looper.myLooper() != view.handler?.looper) {
                        var hide: Runnable? = host.hideTask
                        if (hide == null) {
                            hide = ViewTask(host, 3)
                            host.hideTask = hide
                        }
                        view.post(hide)
                    } else {
                        host.actionMode?.finish()
                    }
                    val show = host.showTask
                    // A show task that was posted but has not yet run is dropped, so it cannot run
                    // after this close.
                    if (show != null) {
                        view.removeCallbacks(show)
                    }
                    host.actionMode = null
                }

                // A failed resumption still closes the menu before the error is rethrown, and a
                // successful one falls through to the close below.
                if (started) {
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        finishMenu()
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val dismissal = MenuDismissal()
                    val items = second as MenuItems
                    var callbacks = MenuCallbacks(dismissal, MenuAction(host, items, 0), MenuAction(host, items, 1), view)
                    val transform = host.callbacksTransform
                    if (transform != null) {
                        // A transform may replace the callbacks. A null result keeps the
                        // originals, and a result of another type throws.
                        val transformed = transform.invoke(callbacks) as MenuCallbacks?
                        if (transformed != null) {
                            callbacks = transformed
                        }
                    }
                    if (Looper.myLooper() != view.handler?.looper) {
                        // A show task is built on each call with this call's callbacks and
                        // dismissal, and kept on the host so a close can drop it.
                        val show = ShowMenuTask(host, callbacks, dismissal, 0)
                        host.showTask = show
                        view.post(show)
                    } else {
                        // Without an action mode there is nothing to wait for.
                        val mode = view.startActionMode(FloatingCallback(callbacks), ActionMode.TYPE_FLOATING) ?: return vo3.a
                        host.actionMode = mode
                    }
                    try {
                        started = true
                        // started is set first, so both a resumed failure and an error thrown here
                        // end in finishMenu.
                        if (dismissal.done.awaitCompletion(this) === suspended) return suspended
                    } catch (e: Throwable) {
                        finishMenu()
                        throw e
                    }
                }
                finishMenu()
                vo3.a
            }
            2 -> {
                val update = second as Update
                val activeUpdate = (first as UpdateRequest).activeUpdate
                if (started) {
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // Any failure clears the published update before rethrowing, so the update
                        // does not stay set.
                        activeUpdate.setValue(null)
                        throw e
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    try {
                        // The update is published before waiting on its finished signal, and it is
                        // cleared once that signal completes.
                        activeUpdate.setValue(update)
                        started = true
                        if (update.finished.awaitCompletion(this) === suspended) return suspended
                    } catch (e: Throwable) {
                        activeUpdate.setValue(null)
                        throw e
                    }
                }
                activeUpdate.setValue(null)
                vo3.a
            }
            else -> {
                val holder = second as Holder
                if (started) {
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    val producer = first as Producer
                    val marker = Helpers.NULL_MARKER
                    val value = holder.value
                    // The marker stands for a stored null.
                    val pending = if (value === marker) null else value
                    started = true
                    // The stored value is emitted once. The holder is cleared only after the emit
                    // completes, and a failed resumption throws before clearing it.
                    if (producer.emit(pending, this) === suspended) return suspended
                }
                holder.value = null
                vo3.a
            }
        }
    }

}
