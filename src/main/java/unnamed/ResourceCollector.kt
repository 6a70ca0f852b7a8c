/*
 * Runs one animation from the current state toward source's target and reports how it ended.
 * invoke builds a fresh instance on the given continuation and runs it. The first pass turns input
 * into the velocity of collectorState.state, sets the target and running flag, snapshots the state
 * into a new AnimationRun and hands it, with source, durationMs and a callback, to
 * AnimationLoop.fetch. When fetch finishes, directly or through a resume, the result is a
 * TaggedPair of the run and either BoundReached or Finished, picked by a flag the callback
 * receives. collectorState.close() runs on that exit and before any CancellationException is
 * rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ResourceCollector(
    val collectorState: SessionManagerState,
    val input: Any?,
    val source: TargetAnimation,
    val durationMs: Long,
    continuation: Continuation<*>?,
) : ContinuationBase(1, continuation), Function1<Any?, Any?> {
    /**
     * These are saved before fetch so that a resume builds its result from the same run and flag.
     */
    var owner: AnimationRun? = null
    var boundReached: BoolHolder? = null
    var started: Boolean = false

    override fun invoke(p1: Any?): Any? {
        val continuation = p1 as Continuation<*>?
        return ResourceCollector(collectorState, input, source, durationMs, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val source = this.source
        val started = this.started
        val collectorState = this.collectorState
        val boundReached: BoolHolder?
        val owner: AnimationRun?
        if (started) {
            if (!started) {
                Logger.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            boundReached = this.boundReached
            owner = this.owner
            try {
                ResultUtils.throwOnFailure(result)
            } catch (e: CancellationException) {
                collectorState.close()
                throw e
            }
        } else {
            ResultUtils.throwOnFailure(result)
            val outcome: Any?
            try {
                // input passes through the converter's toVector and becomes the starting velocity
                // before the snapshot below reads it.
                collectorState.state.velocity =
                    collectorState.converter.toVector.invoke(input) as ValueVector?
                val target = source.target
                collectorState.targetState.value = target
                collectorState.runningState.value = true
                val current = collectorState.state
                val value = current.valueState.value
                val velocity = Helpers.copyOf(current.velocity)
                val lastFrameTime = current.lastFrameTime
                val running = current.running
                // The run starts from the state's current value, velocity, last frame time and
                // running flag.
                owner = AnimationRun(current.converter, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
                boundReached = BoolHolder()
                val duration = durationMs
                val callback = ResourceCollectorCallback(collectorState, owner, boundReached, 1.toByte())
                this.owner = owner
                this.boundReached = boundReached
                // This is set before fetch so that a suspended fetch resumes into the restore
                // branch.
                this.started = true
                outcome = AnimationLoop.fetch(owner, source, duration, callback, this)
            } catch (e: CancellationException) {
                collectorState.close()
                throw e
            }
            if (outcome === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        try {
            // The callback received this holder during fetch, so its value at this point picks the
            // end state.
            val state = if (boundReached!!.value) DataState.BoundReached else DataState.Finished
            collectorState.close()
            return TaggedPair(owner, state, 5.toByte())
        } catch (e: CancellationException) {
            collectorState.close()
            throw e
        }
    }
}
