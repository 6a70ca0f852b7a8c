/*
 * Runs a suspend block under a priority mutex. It builds a Mutation from the priority and the
 * caller's Job, claims the guard slot with it, and then runs the block while holding the mutex.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

class PriorityMutateBlock(
    private val priority: MutationPriority,
    private val guard: PriorityMutex,
    private val block: suspend MutateReceiver.() -> Any?,
    private val receiver: MutateReceiver,
) {
    suspend fun run(scope: CoroutineScope): Any? {
        // The !! throws if the scope's context carries no Job.
        val mutation = Mutation(priority, scope.coroutineContext[Job]!!)
        guard.claim(mutation)
        return guard.mutex.withLock {
            try {
                receiver.block()
            } finally {
                // Only clear the slot if it still belongs to this mutation
                guard.currentMutation.compareAndSet(mutation, null)
            }
        }
    }
}
