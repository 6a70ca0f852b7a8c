/*
 * Provides three suspend lambdas in one class, chosen by kind. Kind 0 awaits body.c with
 * iy1.Default, and kind 2 awaits body.c with iy1.UserInput. Kind 1 takes a Boolean and calls
 * body.a() only when that Boolean is false. create copies body and kind into a new instance per
 * call, and invoke runs that copy at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.CoroutineScope

class DispatcherSwitchJob(val body: jl3, completion: Continuation<Any?>?, val kind: Byte) : AnimationVariables(2, completion), (Any?, Any?) -> Any? {
    /**
     * For kinds 0 and 2 this marks that body.c has been started, so a resume skips calling it
     * again; for kind 1 it holds the Boolean argument.
     */
    var started: Boolean = false
    override fun create(completion: Continuation<*>, value: Any?): Continuation<*> {
        when {
            (this.kind == 0.toByte()) -> {
                return DispatcherSwitchJob(this.body, completion as Continuation<Any?>?, 0)
            }
            (this.kind == 1.toByte()) -> {
                val y1 = DispatcherSwitchJob(this.body, completion as Continuation<Any?>?, 1)
                // Kind 1 stores its argument in started instead of a separate field.
                y1.started = (value as Boolean)
                return y1
            }
            else -> {
                return DispatcherSwitchJob(this.body, completion as Continuation<Any?>?, 2)
            }
        }
    }

    override fun invoke(value: Any?, completion: Any?): Any? {
        when {
            (this.kind == 0.toByte()) -> {
                // The scope argument is cast but not kept, so a value that is not a CoroutineScope
                // throws here.
                return (this.create(completion as Continuation<*>, value as CoroutineScope) as DispatcherSwitchJob).invokeSuspend(Unit as Unit)
            }
            (this.kind == 1.toByte()) -> {
                (this.create(completion as Continuation<*>, value as Boolean) as DispatcherSwitchJob).invokeSuspend(Unit as Unit)
                // Kind 1 never suspends, so the result is dropped and Unit is returned.
                return (Unit as Unit)
            }
            else -> {
                return (this.create(completion as Continuation<*>, value as CoroutineScope) as DispatcherSwitchJob).invokeSuspend(Unit as Unit)
            }
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        when {
            (this.kind == 0.toByte()) -> {
                when {
                    this.started -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        throwOnFailure(result)
                        // Set before the call so that, if body.c suspends, the resumed invocation
                        // only checks the result.
                        this.started = true
                        val l1 = this.body.c(iy1.Default, this)

                        when {
                            (l1 === COROUTINE_SUSPENDED) -> {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }

                return Unit
            }
            (this.kind == 1.toByte()) -> {
                throwOnFailure(result)
                when {
                    // For example, invoke(true) does nothing and invoke(false) calls body.a().
                    !this.started ->
                        this.body.a()

                }

                return (Unit as Unit)
            }
            else -> {
                when {
                    this.started -> {
                        throwOnFailure(result)
                    }
                    else -> {
                        throwOnFailure(result)
                        this.started = true
                        val l1 = this.body.c(iy1.UserInput, this)

                        when {
                            (l1 === COROUTINE_SUSPENDED) -> {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                }

                return Unit
            }
        }

    }
}
