package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs work inside its own coroutine scope and flags itself as running meanwhile.
 */
abstract class TaskRunner(
    @JvmField val screen: ListingFilter,
    @JvmField val rune: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    @JvmField var flow: TaskCallback,
) {

    @JvmField
    var isRunning: Boolean = false

    @JvmField
    val queue: TaskQueue = TaskQueue(15.toByte())

    suspend fun advance(
        work: Function2<CoroutineScope, Continuation<Unit>, Any?>,
    ) {
        // isRunning is true only while advance runs. If the scope throws, the reset below still
        // runs.
        isRunning = true
        try {
            // coroutineScope returns only after every child started in it has finished.
            coroutineScope(ScopedWork(this, work, null, 21.toByte()))
        } finally {
            isRunning = false
        }
    }

    companion object {

        @JvmStatic
        fun completeAll(group: TaskGroup) {
            val tasks = group.tasks
            val size = tasks.size
            for (i in 0 until size) {
                tasks[i].complete()
            }
        }
    }
}
