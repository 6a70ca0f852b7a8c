package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow

// kotlinx.coroutines types under the shrinker's names, as the view models hold them.

/** A launched job (kotlinx.coroutines.Job) under every name the code stores it as. */
class JobHandle(job: Job) : Job2, Job by job

/** kotlinx's ReadonlyStateFlow (asStateFlow, SavedStateHandle.getStateFlow): state is the wrapped flow. */
class QueryState(@JvmField val state: StateFlow<Any?>) : hl2<Any?>, StateFlow<Any?> by state

/** kotlinx.coroutines.flow.StateFlow under the shrinker's name. */
interface hl2<T> : StateFlow<T>

/** kotlinx.coroutines.flow.MutableStateFlow under the shrinker's name: g is compareAndSet, j the state update. */
interface sa3<T> : kotlinx.coroutines.flow.MutableStateFlow<T> {
    fun g(expect: T, update: T): Boolean = compareAndSet(expect, update)

    fun j(expectedState: Any?, newState: Any?): Boolean = (this as StateFlowImpl<*>).updateState(expectedState, newState)
}
