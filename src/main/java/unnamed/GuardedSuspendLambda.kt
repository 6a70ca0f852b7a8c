/*
 * Runs one of two suspend bodies against an EventHandler owner, chosen by kind: kind 0 forwards
 * flow and value to the owner's onEvent, and kind 1 collects the owner's events with a
 * CollectAction bound to a new ResultHolder. invoke builds a new instance through create and
 * starts it. started marks that the single suspending call has been made, so a resumed invocation
 * only rethrows a failed result and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class GuardedSuspendLambda(val owner: EventHandler, val flow: Producer?, var value: Any?, c: Continuation<Any?>?) :

    BaseSuspendLambda(2, c), BinaryFunction {

    /**
     * Set to 1 only by the secondary constructor; the primary constructor leaves it at 0.
     */
    var kind: Byte = 0
        private set

    var started = false

    constructor(gw1: EventHandler, ls: Producer?, c: Continuation<Any?>?) : this(gw1, ls, value = null, c)

    { kind = 1 }

    override fun invoke(prefIndex: Any?, op: Any?): Any? {

        return (this.create(op as Continuation<Any?>, prefIndex) as GuardedSuspendLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {

        return when (kind.toInt())

        {

            0 -> {

                // Kind 0 ignores the value passed to create and carries this instance's value
                // over.
                GuardedSuspendLambda(owner, flow, this.value, completion as Continuation<Any?>?) as
                        Continuation<Unit>
            }

            else -> {

                val g = GuardedSuspendLambda(owner, flow, completion as Continuation<Any?>?)

                // Here value is the create argument, the scope that invokeSuspend later reads as a
                // TaskScope.
                g.value = value

                g as Continuation<Unit>
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {

        val suspended = COROUTINE_SUSPENDED

        when (kind.toInt()) {

            0 -> {

                if (started)
                    ResultUtils.throwOnFailure(result) else {

                    ResultUtils.throwOnFailure(result)

                    val l1 = owner.onEvent

                    val n = value

                    started = true

                    if (l1.invoke(flow, n, this) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }

            else -> {

                val n = value as TaskScope?

                if (started)
                    ResultUtils.throwOnFailure(result) else {

                    ResultUtils.throwOnFailure(result)

                    val k = ResultHolder()

                    val o1: EventHandlerBase = owner

                    val k1 = o1.events

                    val fw1 = CollectAction(k, n, o1, flow, 0)

                    // value is cleared before suspending, so the scope is held only inside the
                    // CollectAction.
                    value = null

                    started = true

                    if (k1.collect(fw1, this) === suspended) {
                        return suspended
                    }
                }

                return Unit

            }

        }

    }
}
