package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope

// Stand-ins for the pieces that TaskRunner (library code of an unidentified library, shrunk into the app; see
// shared/notes/internals.md) names and no file defines: its merged-lambda objects and its task group.

/** The callback object a TaskRunner is built with (the library's own type, unidentified); TaskRunner calls no member. */
interface TaskCallback

/** A merged-lambda object of that library (kind 15) that TaskRunner keeps as its queue; no member is called. */
class TaskQueue(@JvmField val kind: Byte)

/**
 * TaskRunner.advance's scope block (a merged suspend lambda, kind 21): runs [work] in the scope that
 * coroutineScope opens, as the suspend lambda's JVM function (scope, continuation).
 */
class ScopedWork(
    @JvmField val runner: TaskRunner,
    @JvmField val work: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    completion: Continuation<*>?,
    @JvmField val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        suspendCoroutineUninterceptedOrReturn<Unit> { work.invoke(scope, it) }
    }
}

/** The group whose tasks TaskRunner.completeAll completes: each task is a kotlinx CompletableJob. */
class TaskGroup(@JvmField val tasks: List<CompletableJob>)
