package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

/*
 * Stand-ins for compose-foundation's interaction pieces under the names the code gives them: DataSource is
 * MutableInteractionSource, ConfigHolder (PendingResult) a press, SuccessFlow and ErrorFlow its release and cancel,
 * ClientHolder the clickable node's press holder, ActionCollector the collector that keeps the current interactions.
 */

/** MutableInteractionSource: emitted interactions go to [flow]; the Java-style overload passes its continuation. */
open class DataSource : Action {
    val flow = MutableSharedFlow<Any?>(extraBufferCapacity = 16)

    override suspend fun emit(value: Any?) = flow.emit(value)

    fun emit(value: Any?, completion: f60): Any? {
        flow.tryEmit(value)
        return vo3.a
    }
}

/** PressInteraction.Press at a packed position. */
class ConfigHolder(val pressPosition: Long = 0L)

typealias PendingResult = ConfigHolder

/** PressInteraction.Release of [press]. */
class SuccessFlow(val press: Any?)

/** PressInteraction.Cancel of [press]. */
class ErrorFlow(val press: Any?)

/** The clickable node's press state: its interaction source and the current press. */
open class ClientHolder {
    var action: Action? = null
    var source: Any? = null
    var value: Any? = null

    // What its enabled setter (ScreenActionAdapter 0) reads: the key presses in progress, the interaction source, the
    // pointer press, the node's scope; resume() starts the indication again (nothing is drawn here).
    @JvmField val pending = SlotSet()
    @JvmField var client: DataSource? = null
    @JvmField var current: ConfigHolder? = null
    open fun resume() = Unit
    open fun coroutineScope(): kotlinx.coroutines.CoroutineScope = kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Unconfined)
}

/** Emits the cancel of a press that a disabled clickable drops (kind 0 a key press, 1 the pointer press). */
class ItemJob(private val holder: ClientHolder, private val press: ConfigHolder, completion: Any?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        holder.client?.emit(ErrorFlow(press))
    }
}

/** An interaction source's emit under the names the clickable code calls it. */
suspend fun Action.perform(interaction: Any?) = emit(interaction)

suspend operator fun Action.invoke(interaction: Any?) = emit(interaction)

/** The interactions in progress: a release or cancel removes its press, any other interaction is added. */
class InteractionList {
    val items = mutableListOf<Any?>()
}

class ActionCollector(private val block: InteractionList, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (value) {
            is SuccessFlow -> block.items.remove(value.press)
            is ErrorFlow -> block.items.remove(value.press)
            else -> block.items.add(value)
        }
    }
}

/** A snapshot MutableState holding one value. */
class MutableStateCell<T>(var value: T)

/** A pointer target that the delayed press is handed to once the wait is over. */
class DelayedTargetSource {
    var pendingTarget: SendChannel<Any?>? = null
}

fun <T> SendChannel<T>.deliver(value: T) {
    trySend(value)
}

/** A press at an offset. */
class ListUtils2(val offset: PackedOffset)

/** The tap indication delay: a press shows only after this many milliseconds. */
object Timeouts {
    const val DURATION = 100L
}
typealias Source = ConfigHolder
