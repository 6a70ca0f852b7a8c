package unnamed

import android.graphics.Rect
import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem
import android.view.View
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Stand-ins for what ActionModeScope's kinds name: a state collected into a callback (kind 0), compose-ui's floating
// text toolbar (kind 1: its host view, items and ActionMode callbacks), an update kept active while it runs (kind 2);
// kind 3's held value is a Holder.

/** Something a coroutine waits for; awaitCompletion takes the waiting frame as its continuation. */
class Completion {
    private val done = CompletableDeferred<Unit>()

    fun complete() {
        done.complete(Unit)
    }

    fun awaitCompletion(completion: Continuation<Any?>): Any? = suspend { done.await() }.startCoroutineUninterceptedOrReturn(completion)
}

/** Kind 0's state: value is what StateRead reads. */
class ModeState {
    @JvmField val value = MutableStateFlow<Any?>(null)
}

/** Told each value of a ModeState. */
fun interface StateCallback {
    fun onState(state: ModeState, value: Any?)
}

/** snapshotFlow of a ModeState: its value, then each change. */
class StateRead(state: ModeState, @JvmField val kind: Int) : Flow<Any?> by state.value

/** The items the toolbar shows; reset forgets them when it closes. */
class MenuTracker {
    @JvmField val shown = ArrayList<String>()

    fun reset() {
        shown.clear()
    }
}

/** The toolbar's entries: a title each and what choosing the one at an index does. */
class MenuItems(@JvmField val titles: List<String>, @JvmField val onChoose: (Int) -> Unit)

/** The view the toolbar shows over, its current ActionMode, the tasks posted to the view's thread, a callbacks hook. */
class ActionModeHost(@JvmField val view: View) {
    @JvmField val menuTracker = MenuTracker()
    @JvmField var actionMode: ActionMode? = null
    @JvmField var hideTask: Runnable? = null
    @JvmField var showTask: Runnable? = null
    @JvmField var callbacksTransform: ((MenuCallbacks) -> MenuCallbacks?)? = null
}

/** Kind 0 fills the toolbar's menu with the items; kind 1 runs the chosen item and closes the toolbar. */
class MenuAction(private val host: ActionModeHost, private val items: MenuItems, @JvmField val kind: Int) {
    fun run(target: Any): Boolean {
        if (kind == 0) {
            val menu = target as Menu
            items.titles.forEachIndexed { index, title -> menu.add(0, index, index, title) }
            host.menuTracker.shown.addAll(items.titles)
        } else {
            items.onChoose((target as MenuItem).itemId)
            host.actionMode?.finish()
        }
        return true
    }
}

class MenuDismissal {
    @JvmField val done = Completion()
}

/** What the floating ActionMode calls: create fills the menu, click runs an item; dismissal completes when it closes. */
class MenuCallbacks(@JvmField val dismissal: MenuDismissal, @JvmField val create: MenuAction, @JvmField val click: MenuAction, @JvmField val view: View)

/** The ActionMode.Callback2 of a floating toolbar over the whole view. */
class FloatingCallback(private val callbacks: MenuCallbacks) : ActionMode.Callback2() {
    override fun onCreateActionMode(mode: ActionMode, menu: Menu) = callbacks.create.run(menu)

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu) = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem) = callbacks.click.run(item)

    override fun onDestroyActionMode(mode: ActionMode) {
        callbacks.dismissal.done.complete()
    }

    override fun onGetContentRect(mode: ActionMode, view: View, outRect: Rect) {
        outRect.set(0, 0, view.width, view.height)
    }
}

/** Kind 3 closes the toolbar on the view's thread. */
class ViewTask(private val host: ActionModeHost, @JvmField val kind: Int) : Runnable {
    override fun run() {
        host.actionMode?.finish()
    }
}

/** Kind 0 shows the toolbar on the view's thread; when no ActionMode starts, the wait for its dismissal ends. */
class ShowMenuTask(private val host: ActionModeHost, private val callbacks: MenuCallbacks, private val dismissal: MenuDismissal, @JvmField val kind: Int) : Runnable {
    override fun run() {
        host.actionMode = host.view.startActionMode(FloatingCallback(callbacks), ActionMode.TYPE_FLOATING)
        if (host.actionMode == null) dismissal.done.complete()
    }
}

/** Kind 2: activeUpdate holds the update that runs, or null. */
class UpdateRequest {
    @JvmField val activeUpdate = StateBox(null)
}

/** An update; finished completes when it is done. */
class Update {
    @JvmField val finished = Completion()
}

/** FlowCollector.emit with the caller's frame as its continuation, as the shrunk Kotlin code passes it. */
fun Producer.emit(value: Any?, completion: f60): Any? = suspend { emit(value) }.startCoroutineUninterceptedOrReturn(completion)
