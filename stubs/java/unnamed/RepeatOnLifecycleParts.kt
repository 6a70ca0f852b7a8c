package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

// Stand-ins for the pieces that RepeatOnLifecycleTask's two merged bodies name under the shrinker's names: kind 1 is
// lifecycle's repeatOnLifecycle (its observer, mutex and continuation), kind 0 an unidentified library loop that takes
// the latest element of a channel and launches a child for it (the child's steps are plain stand-ins).

/** kotlinx's Channel: iterator gives its iterator (ks); s is tryReceive (a boxed ChannelResult). */
class xv(private val channel: Channel<Any?>) {
    fun iterator(): ks = ks(channel.iterator())

    fun s(): Any? = channel.tryReceive()
}

/** kotlinx's ChannelIterator: b is hasNext, called with the caller's continuation; c is next. */
class ks(private val iterator: ChannelIterator<Any?>) {
    @Suppress("UNCHECKED_CAST")
    fun b(completion: Continuation<*>): Any? =
        suspend { iterator.hasNext() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Boolean>)

    fun c(): Any? = iterator.next()
}

/** kotlinx's ChannelResult: a is getOrNull of a boxed result. */
object kw {
    fun a(result: Any?): Any? = (result as ChannelResult<*>).getOrNull()
}

/** kotlin's intrinsics: A is intercepted. */
object sv {
    @Suppress("UNCHECKED_CAST")
    fun A(continuation: Continuation<*>): Continuation<Any?> = (continuation as Continuation<Any?>).intercepted()
}

/** The state kind 0's children share. */
interface ye

/** A suspending step of kind 0's children, run for the shared state and one element. */
interface dy1 {
    suspend fun a(state: ye, element: Any?)
}

/** Kind 0's child for one element: runs block, then collector, for it. */
class xb(val element: Any?, val state: ye, val block: dy1, val collector: dy1, completion: Continuation<Any?>?, val kind: Byte) :
    (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend {
            block.a(state, element)
            collector.a(state, element)
        }.startCoroutineUninterceptedOrReturn(completion)
}

/** kotlinx's Mutex. */
class qy1 : Mutex by Mutex()

/**
 * repeatOnLifecycle's observer: on startEvent it launches block in scope (one run at a time, under the mutex), on
 * stopEvent it cancels that run, and on ON_DESTROY it resumes the waiting call.
 */
class oq2(
    val startEvent: yk1?, val jobRef: k81, val scope: CoroutineScope, val stopEvent: yk1?, val continuation: uu,
    val mutex: qy1, val block: (Any?, Any?) -> Any?
) : fl1 {
    override fun e(owner: il1, event: yk1) {
        if (event == startEvent) {
            jobRef.i = JobHandle(scope.launch {
                mutex.withLock { coroutineScope { suspendCoroutineUninterceptedOrReturn<Any?> { block(this, it) } } }
            })
            return
        }
        if (event == stopEvent) {
            (jobRef.i as bc1?)?.c(null)
            jobRef.i = null
        }
        if (event == yk1.ON_DESTROY) {
            continuation.resumeWith(Result.success(Unit))
        }
    }
}
