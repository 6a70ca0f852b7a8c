/*
 * Runs two lifecycle-related coroutine bodies, chosen by kind. Kind 0 walks an iterator from an xv
 * owner and launches one child per element in the receiver scope. Kind 1 registers an oq2 observer
 * on an ll1 owner with start and stop events derived from a target LifecycleState, then waits.
 * When it finishes or fails, it clears the job held in one k81 and removes the observer held in
 * another. Fields iterator and scope carry state across suspensions, and their types differ by
 * kind.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class RepeatOnLifecycleTask(val owner: Any?, val state: Any?, val block: Any?, val collector: Any?, completion: Continuation<Any?>?, val kind: Byte) :
    AnimationVariables(2, completion), (Any?, Any?) -> Any? {
    /**
     * Kind 0 keeps the channel iterator here; kind 1 keeps the k81 that holds the job.
     */
    var iterator: Any? = null

    var started: Boolean = false
    /**
     * Kind 0 keeps the launch CoroutineScope here; kind 1 keeps the k81 that holds the observer.
     */
    var scope: Any? = null

    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {

        when {
            (this.kind == 0.toByte()) -> {
                val k1 = RepeatOnLifecycleTask(this.owner, this.state, this.block, this.collector, completion as Continuation<Any?>?, 0)
                // Only kind 0 keeps the receiver scope; kind 1 ignores it.
                k1.scope = value
                return k1 as Continuation<*>
            }
            else -> {
                val y = RepeatOnLifecycleTask(this.owner, this.state, this.block, this.collector, completion as Continuation<Any?>?, 1)
                return y
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        val l = Unit
        return (this.create(completion as Continuation<*>, value as CoroutineScope) as RepeatOnLifecycleTask).invokeSuspend(l)
    }

    override fun invokeSuspend(result: Any?): Any? {
        when {
            (this.kind == 0.toByte()) -> {

                val xv1 = this.owner as xv
                val channelIterator: ks
                val launchScope: CoroutineScope
                var hasNext: Any?
                when {
                    this.started -> {
                        // On resume, the saved iterator and scope are restored and the suspended
                        // hasNext answer arrives as result.
                        channelIterator = this.iterator as ks
                        launchScope = this.scope as CoroutineScope
                        throwOnFailure(result)
                        hasNext = result
                    }
                    else -> {
                        throwOnFailure(result)
                        launchScope = this.scope as CoroutineScope
                        channelIterator = xv1.iterator()
                        this.scope = launchScope
                        this.iterator = channelIterator
                        this.started = true
                        // Fields are saved before b(this) because it may suspend, and the resumed
                        // call re-enters through the started branch.
                        hasNext = channelIterator.b(this)
                        if (hasNext === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                }

                // launch one child job per received element
                while (hasNext as Boolean) {
                    val element = channelIterator.c()
                    // When kw.a(xv1.s()) is non-null it is launched in place of the received
                    // element.
                    val mapped = kw.a(xv1.s())
                    val item = when {
                        (mapped != null) -> {
                            mapped
                        }
                        else -> {
                            element
                        }
                    }
                    // Fields are re-saved before the next b(this) for the same reason as before
                    // the first call.
                    CoroutineLauncher.y(launchScope, null, xb(item, this.state as ye, this.block as dy1, this.collector as dy1, null, 1), 3)
                    this.scope = launchScope
                    this.iterator = channelIterator
                    this.started = true
                    hasNext = channelIterator.b(this)
                    if (hasNext === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

                return Unit
            }
            else -> {
            }
        }

        val ll1 = this.owner as ll1
        val jobRef: k81
        val observerRef: k81
        when {
            this.started -> {
                // On resume the two k81 holders are read back; a failure result clears the job and
                // observer before rethrowing.
                observerRef = this.scope as k81
                jobRef = this.iterator as k81
                try {
                    throwOnFailure(result)
                } catch (e: Throwable) {
                    (jobRef.i as bc1?)?.c(null)
                    (observerRef.i as fl1?)?.let { ll1.f(it) }
                    throw e
                }
            }
            else -> {
                throwOnFailure(result)
                when {
                    (ll1.h == LifecycleState.DESTROYED) -> return Unit
                }

                jobRef = k81()
                observerRef = k81()
                val outcome = try {
                    val targetState = this.state as LifecycleState
                    val parentScope = this.block as CoroutineScope
                    val action = this.collector as (Any?, Any?) -> Any?
                    this.iterator = jobRef
                    this.scope = observerRef
                    this.started = true

                    val uu1 = uu(1, sv.A(this))
                    uu1.v()

                    // Ordinal 2, 3 or 4 pairs ON_CREATE, ON_START or ON_RESUME with ON_DESTROY,
                    // ON_STOP or ON_PAUSE. For example, ordinal 3 gives ON_START and ON_STOP, and
                    // any other ordinal gives null for both.
                    val startEvent = when (targetState.ordinal) {
                        2 -> yk1.ON_CREATE
                        3 -> yk1.ON_START
                        4 -> yk1.ON_RESUME
                        else -> null
                    }
                    val stopEvent = when (targetState.ordinal) {
                        2 -> yk1.ON_DESTROY
                        3 -> yk1.ON_STOP
                        4 -> yk1.ON_PAUSE
                        else -> null
                    }
                    val qy = qy1()

                    val oq = oq2(startEvent, jobRef, parentScope, stopEvent, uu1, qy, action)
                    // The observer is stored before ll1.a so the catch block can remove it if
                    // registration or waiting throws.
                    observerRef.i = oq
                    ll1.a(oq)
                    uu1.t()
                } catch (e: Throwable) {
                    (jobRef.i as bc1?)?.c(null)
                    (observerRef.i as fl1?)?.let { ll1.f(it) }
                    throw e
                }

                // On suspension the coroutine resumes later through the started branch, which then
                // falls through to the cleanup below.
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
        }

        // cancel the running job and remove the observer once finished
        (jobRef.i as bc1?)?.c(null)
        (observerRef.i as fl1?)?.let { ll1.f(it) }
        // Cleanup runs both when uu1.t() returned without suspending and after a successful
        // resume.
        return Unit

    }
}
