package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job

/** Stands in for kotlinx.coroutines.Job under the shrinker's name; c is cancel. */
interface bc1 : Job {
    fun c(cause: CancellationException?) = cancel(cause)
}

/** A launched Job seen as a bc1. */
@OptIn(InternalCoroutinesApi::class)
class JobHandle(job: Job) : bc1, Job by job
