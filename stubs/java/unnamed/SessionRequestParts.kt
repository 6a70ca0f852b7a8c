package unnamed

import java.util.concurrent.atomic.AtomicInteger
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

// Stand-ins for the library pieces of SessionRequestLambda: Compose foundation's mutex-guarded gesture job (kind 2;
// nothing creates its node, so its parts are types only) and kotlinx's awaitAll as compiled into kind 3 (async,
// the await-all nodes and their disposer, a cancellable continuation), which hand on to kotlinx.

/** The gesture node kind 2 runs on: its tracker, its mutex, and whether a job runs or waits. */
class MotionNode(@JvmField val tracker: MotionTracker, @JvmField val mutex: MotionMutex) {
    @JvmField var running = false
    @JvmField var pending = false
}

interface MotionTracker {
    fun end(cause: CancellationException?)

    fun complete()
}

interface MotionTarget

/** MutatorMutex.mutate as compiled code calls it (the continuation last). */
interface MotionMutex {
    fun mutate(priority: MutationPriority, block: MotionBlock, c: Continuation<*>): Any?
}

class MotionBlock(
    @JvmField val spec: MotionSpec?, @JvmField val node: MotionNode, @JvmField val target: MotionTarget?, @JvmField val id: Long,
    @JvmField val job: Job?, @Suppress("UNUSED_PARAMETER") completion: Any?,
)

typealias Priority = MutationPriority

fun CoroutineScope.context(): CoroutineContext = coroutineContext

typealias JobBase = Job

/** kotlinx's async$default. */
object Tasks {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun startAsync(scope: CoroutineScope?, context: Any?, block: Any, defaults: Int): Deferred<Any?> =
        scope!!.async(block = block as suspend CoroutineScope.() -> Any?)
}

/** A continuation's state before it is resumed. */
interface Incomplete

/**
 * CancellableContinuationImpl as awaitAll uses it: resumed once; result() gives the value when the resume came first,
 * else suspends and the resume goes to the delegate.
 */
class SuspendedContinuation(@Suppress("UNUSED_PARAMETER") mode: Int, private val delegate: Continuation<Any?>) {
    private object Active : Incomplete

    private val decision = AtomicInteger(0)

    @Volatile private var value: Any? = Active

    fun initCancellability() {}

    fun state(): Any? = value

    fun invokeOnCancellation(@Suppress("UNUSED_PARAMETER") handler: DisposeAll) {}

    fun resumeWith(result: Result<Any?>) {
        value = result
        if (!decision.compareAndSet(0, 2)) delegate.resumeWith(result)
    }

    fun result(): Any? = if (decision.compareAndSet(0, 1)) COROUTINE_SUSPENDED else (value as Result<*>).getOrThrow()
}

/** awaitAll's count of deferreds not yet complete. */
class AwaitAllState(@JvmField val deferreds: Array<Deferred<Any?>>) {
    @JvmField val notCompleted = AtomicInteger(deferreds.size)
}

/** One deferred's completion handler: the first failure, or the last completion with all values, resumes. */
class AwaitNode(private val state: AwaitAllState, private val cont: SuspendedContinuation) : (Throwable?) -> Unit {
    @JvmField var handle: DisposableHandle? = null

    @Volatile @JvmField var disposer: DisposeAll? = null

    @OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
    override fun invoke(cause: Throwable?) {
        if (cause != null) {
            if (cont.state() is Incomplete) {
                cont.resumeWith(Result.failure(cause))
                disposer?.dispose()
            }
        } else if (state.notCompleted.decrementAndGet() == 0) {
            cont.resumeWith(Result.success(state.deferreds.map { it.getCompleted() }))
        }
    }

    companion object {
        /** The offset of the disposer field, which the compiled code writes once all nodes are registered. */
        @JvmField val handleOffset: Long = UnsafeAccess.unsafe.objectFieldOffset(AwaitNode::class.java.getDeclaredField("disposer"))
    }
}

class DisposeAll(private val nodes: Array<AwaitNode?>) {
    fun dispose() = nodes.forEach { it?.handle?.dispose() }
}

object UnsafeAccess {
    @JvmField val unsafe: sun.misc.Unsafe =
        sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
}

@OptIn(InternalCoroutinesApi::class)
fun JobUtils.invokeOnCompletion(job: Any?, onCancelling: Boolean, handler: AwaitNode): DisposableHandle =
    (job as Job).invokeOnCompletion(onCancelling, true, handler)

fun JobUtils.jobOf(context: CoroutineContext): Job? = context[Job]

fun ErrorUtils.noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()

/** StateUpdateContinuation case 2: a gesture's position callback (a packed offset) as its launched block calls it. */
fun interface CategoryIterator {
    suspend fun onPosition(scope: CoroutineScope, position: PackedPosition)
}

class PackedPosition(@JvmField val packed: Long)
