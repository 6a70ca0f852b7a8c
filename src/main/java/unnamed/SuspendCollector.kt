/*
 * Runs a single emit on action as a resumable step. g builds a fresh instance through p and starts
 * it with r, which sets started before emitting so that a later call to r only checks the result.
 */
package unnamed

class SuspendCollector(val action: DataSource, val source: ConfigHolder, completion: f60?, val kind: Byte) : nd3(2, completion), yx0 {

    var started = false

    /**
     * Takes its arguments in the opposite order and always gives kind 0.
     */
    constructor(source: ConfigHolder, action: DataSource, completion: f60?) : this(action, source, completion, 0)

    override fun g(scope: Any?, completion: Any?): Any? = (p(completion as f60, scope as a80) as SuspendCollector).r(vo3.a)

    override fun p(completion: f60?, value: Any?): f60 = when (kind.toInt()) {
        0 -> SuspendCollector(source, action, completion)
        1 -> SuspendCollector(action, source, completion, 1)
        else -> SuspendCollector(action, source, completion, 2)
    }

    override fun r(result: Any?): Any? {
        when {
            started -> {
                ResultUtils.throwOnFailure(result)
            }
            else -> {
                ResultUtils.throwOnFailure(result)
                // Only kind 0 wraps source in an ErrorFlow, while kinds 1 and 2 emit source
                // itself.
                val wrapped = if (kind.toInt() == 0) ErrorFlow(source) else null
                started = true
                val state = when (kind.toInt()) {
                    0 -> action.emit(wrapped, this)
                    else -> action.emit(source, this)
                }
                if (state === SuspendMarker.COROUTINE_SUSPENDED) return SuspendMarker.COROUTINE_SUSPENDED
            }
        }
        return vo3.a
    }

}
