/*
 * Runs one of five request coroutines, chosen by kind, each of which resumes after one suspending
 * call that started records. The slots first, second, third and target hold different objects for
 * each kind. For every invoke, create copies them into a new instance and, for kinds 2 and 3, puts
 * the scope argument into target. Kind 0 fetches results for a request and writes them into a view
 * model's state, kind 1 runs a sync call and turns its result into an ErrorKind, kind 2 runs a
 * motion block under a mutex, kind 3 fetches many items in parallel, and kind 4 submits a session
 * token.
 */
package unnamed

import java.util.ArrayList
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class SessionRequestLambda(val first: Any?, val second: Any?, val third: Any?, val requestId: Long, c: Continuation<Any?>?, val kind: Byte) :

    BaseSuspendLambda(2, c), BinaryFunction {

    /**
     * Carries a value for each kind: the remote id list for kind 0, the RequestCheck for kind 1,
     * the scope for kinds 2 and 3, and the SessionService for kind 4.
     */
    var target: Any? = null

    var started = false

    /**
     * Kind 4 stores session, extra and key in first, second and third, and the service in target.
     */
    constructor(service: SessionService?, key: String?, session: SessionInfo?, extra: String?, id: Long, c: Continuation<Any?>?) :
        this(session, extra, key, id, c, 4) { target = service }

    /**
     * Kind 3 stores items in first, controller in second and client in third.
     */
    constructor(items: List<*>?, id: Long, controller: FetchController?, client: Client?, c: Continuation<Any?>?) :
        this(items, controller, client, id, c, 3)

    override fun invoke(prefIndex: Any?, op: Any?): Any?


    {

        return (this.create(op as Continuation<Any?>, prefIndex) as SessionRequestLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {

        val c = completion as Continuation<Any?>?

        return when (kind.toInt())

        {

            0 -> SessionRequestLambda(first, second, third, requestId, c, 0) as Continuation<Unit>

            1 -> SessionRequestLambda(first, second, third, requestId, c, 1) as Continuation<Unit>

            2 -> {
                val e = SessionRequestLambda(first, second, third, requestId, c, 2)
                e.target = value
                e as Continuation<Unit>
            }

            3 -> {
                val e = SessionRequestLambda(first as List<*>?, requestId, second as FetchController?, third as Client?, c)
                e.target = value
                e as Continuation<Unit>
            }

            else -> {


                // Reorders the slots back into the secondary constructor's parameter order, which
                // puts each value into the same field again.
                SessionRequestLambda(target as SessionService?, third as String?, first as SessionInfo?, second as String?, requestId, c) as Continuation<Unit>
            }


        }

    }

    override fun invokeSuspend(result: Any?): Any? {

        val suspended = COROUTINE_SUSPENDED

        when (kind.toInt()) {

            0 -> {

                val o2 = requestId

                val n = third as String?

                val q = first as RequestState

                val r = second as RequestViewModel

                val p: ArrayList<String>

                val o3: Any?

                if (started) {
                    p = target as ArrayList<String>
                    ResultUtils.throwOnFailure(result)
                    o3 = result
                } else {

                    ResultUtils.throwOnFailure(result)

                    // Only photos with a non-null remoteId are sent; the list is kept in target so
                    // it is still there after resuming.
                    val d = q.photos
                    p = ArrayList()
                    for (be in d) {
                        val d1 = (be as FormItem).remoteId
                        if (d1 != null) {
                            p.add(d1)
                        }
                    }
                    val b1 = r.repository
                    val c = q.fields
                    val e1 = q.listing
                    val o4 = r.deviceId
                    val d1 = RequestProgress(r, n, o2, 0)
                    target = p
                    started = true
                    o3 = b1.fetch(c, e1, o4, p, d1, this)
                    if (o3 === suspended) {
                        return suspended
                    }
                }

                val m1 = o3 as Outcome?
                val u = r.isCurrentRequest(n, o2)
                val k = r.state
                // isCurrentRequest decides whether this request (n with requestId) still counts;
                // if it does not, the result is dropped without touching state.
                if (!u) {
                    return Unit
                }
                if (m1 is OutcomeSuccess) {
                    // Retries compareAndSet until no other writer changed the state in between.
                    // The new state holds the fetched CacheRecord and the remote id list.
                    while (true) {
                        val value = k.value
                        if (k.compareAndSet(value,
                                RequestViewModel.withResults(RequestState.copy(value as RequestState, false, null, null, null, m1.value as CacheRecord?, null, null,
                                emptyList<Any?>(), false, false, null, null, null, true, false, false, null, null, null, null,
                                1039471), p))) {
                            break
                        }
                    }
                    r.onCompleted()
                    return Unit
                }
                if (m1 is OutcomeFailure) {
                    while (true) {
                        val value = k.value
                        if (k.compareAndSet(value, r.withFailure(value as RequestState?, m1))) {
                            break
                        }
                    }
                    return Unit
                }
                // Any Outcome that is neither success nor failure, null included, fails through
                // noWhenBranchMatched.
                ErrorUtils.noWhenBranchMatched()
                return null
            }

            1 -> {

                val jm1 = ErrorKind.NotAllowed
                val jm2 = ErrorKind.SessionExpired
                val jm3 = ErrorKind.Paused
                val jm4 = ErrorKind.Rejected
                var jm5: ErrorKind? = ErrorKind.Network

                val r = second as SyncController

                val p: NullaryFunction

                val o2: Any?

                if (started) {
                    p = target as RequestCheck
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {

                    ResultUtils.throwOnFailure(result)

                    val n = third as String?
                    val o3 = requestId
                    // The RequestCheck is built before the call; it is invoked afterwards to
                    // decide whether the result should still be applied.
                    p = RequestCheck(r, n, o3, 1)
                    val q = first as BinaryFunction
                    target = p
                    started = true
                    o2 = q.invoke(p, this)
                    if (o2 === suspended) {
                        return suspended
                    }
                }

                val rm1 = o2 as SyncResult?
                if (p.invoke() as Boolean) {
                    // This is reached only when the check returned true; a lastError that is
                    // already set is kept, and otherwise the result decides the new one.
                    if (r.lastError == null) {
                        // SyncSuccess clears the error; any other result starts from Network and
                        // keeps it when no mapping applies.
                        if (!Equality.isEqual(rm1, SyncSuccess)) {
                            if (rm1 is SyncError) {
                                // SyncError reason ordinals 0 to 6 each pick an ErrorKind, and 5
                                // keeps Network; for example, ordinal 3 gives SessionExpired.
                                when (rm1.reason.ordinal) {
                                    0 -> jm5 = ErrorKind.StorageNotEnabled
                                    1 -> jm5 = ErrorKind.RateLimited
                                    2 -> jm5 = jm1
                                    3 -> jm5 = jm2
                                    4 -> jm5 = jm3
                                    5 -> {}
                                    6 -> jm5 = jm4
                                    else -> {
                                        ErrorUtils.noWhenBranchMatched()
                                        return null
                                    }
                                }
                            } else {
                                if (rm1 !is SyncFailure) {
                                    ErrorUtils.noWhenBranchMatched()
                                    return null
                                }
                                // For SyncFailure only ordinals 2, 3, 4, 5 and 8 change the error;
                                // for example, ordinal 5 gives Rejected, and any other ordinal
                                // leaves Network.
                                val ordinal = rm1.reason.ordinal
                                if (ordinal == 2) {
                                    jm5 = jm2
                                } else if (ordinal == 3) {
                                    jm5 = jm1
                                } else if (ordinal == 4 || ordinal == 5) {
                                    jm5 = jm4
                                } else if (ordinal == 8) {
                                    jm5 = jm3
                                }
                            }
                        } else {
                            jm5 = null
                        }
                        r.lastError = jm5
                    }
                    // busy is cleared and listeners are notified whenever the check passes, even
                    // if lastError was already set.
                    r.busy = false
                    r.notifyChanged()
                }
                return Unit
            }

            2 -> {

                val q = first as MotionNode

                val vy = q.tracker

                var e: CancellationException? = null

                // On resume, a CancellationException in the result is held for later; any other
                // failure resets running and pending, ends the tracker and is rethrown.
                if (started) {
                    try {
                        ResultUtils.throwOnFailure(result)
                    } catch (e2: CancellationException) {
                        e = e2
                    } catch (e2: Throwable) {
                        q.running = false
                        vy.end(e)
                        q.pending = false
                        throw e2
                    }
                } else {

                    ResultUtils.throwOnFailure(result)

                    // The Job of the calling scope is handed to the MotionBlock.
                    val bc = JobUtils.jobOf((target as TaskScope).context())
                    try {
                        q.running = true
                        val w = q.mutex
                        val iy = Priority.Default
                        val r = second as MotionSpec?
                        val n = third as MotionTarget?
                        val o2 = requestId
                        val m1 = MotionBlock(r, q, n, o2, bc, null)
                        started = true
                        // The block runs through the mutex at Default priority; if it suspends,
                        // the resumed call goes on to the completion steps below.
                        if (w.mutate(iy, m1, this) === suspended) {
                            return suspended
                        }
                    } catch (e2: CancellationException) {
                        e = e2
                    } catch (e2: Throwable) {
                        q.running = false
                        vy.end(e)
                        q.pending = false
                        throw e2
                    }
                }

                // complete is called only when no cancellation was seen, and it may still raise
                // one itself.
                if (e == null) {
                    try {
                        vy.complete()
                    } catch (e2: CancellationException) {
                        e = e2
                    } catch (e2: Throwable) {
                        q.running = false
                        vy.end(e)
                        q.pending = false
                        throw e2
                    }
                }

                // Each exit clears running and pending and ends the tracker, passing the
                // cancellation when there is one; that cancellation is then rethrown.
                if (e == null) {
                    q.running = false
                    vy.end(null)
                    q.pending = false
                    return Unit
                }

                q.running = false
                vy.end(e)
                q.pending = false
                throw e
            }

            3 -> {

                val p = target as TaskScope?

                val o2: Any?

                if (started) {
                    ResultUtils.throwOnFailure(result)
                    o2 = result
                } else {

                    ResultUtils.throwOnFailure(result)

                    val q = first as List<*>
                    val n = third as Client?
                    val r = second as FetchController?
                    val list = q.map { s -> Tasks.startAsync(p, null, FetchTask(n, s as String?, r, null), 3) }
                    // Each item has been started as its own async FetchTask in the scope taken
                    // from target; target is cleared before suspending.
                    target = null
                    started = true
                    // An empty item list skips the wait and yields an empty result list.
                    if (list.isEmpty()) {
                        o2 = emptyList<Any?>()
                    } else {
                        // suspends until every pending result completes, disposing the completion handlers afterwards
                        val nbs = list.toTypedArray()
                        val cn1 = AwaitAllState(nbs)
                        val uu1 = SuspendedContinuation(1, ContinuationUtils.intercepted(this))
                        uu1.initCancellability()
                        val length = nbs.size
                        val ans = arrayOfNulls<AwaitNode>(length)
                        for (i1 in 0 until length) {
                            val nb = nbs[i1]
                            (nb as JobBase).start()
                            // Each task is started and given a completion handler that reports to
                            // the shared AwaitAllState, which resumes uu1 once all tasks are done.
                            val an1 = AwaitNode(cn1, uu1)
                            an1.handle = JobUtils.invokeOnCompletion(nb, true, an1)
                            ans[i1] = an1
                        }
                        // Each handle is replaced by one shared DisposeAll, so a single dispose
                        // removes every handler.
                        val bn1 = DisposeAll(ans)
                        for (i in 0 until length) {
                            val an1 = ans[i]!!
                            UnsafeAccess.unsafe.putObjectVolatile(an1, AwaitNode.handleOffset, bn1)
                        }
                        // If the continuation has already finished, the handlers are removed at
                        // once; otherwise they are removed when it is cancelled.
                        if (uu1.state() !is Incomplete) {
                            bn1.dispose()
                        } else {
                            uu1.invokeOnCancellation(bn1)
                        }
                        // result() yields the list of results or COROUTINE_SUSPENDED.
                        o2 = uu1.result()
                    }
                    if (o2 === suspended) {
                        return suspended
                    }
                }

                val iterable = o2 as List<*>
                // Results count only while the controller's currentRequestId still equals this
                // requestId; otherwise the call returns an Unauthorized failure.
                if (requestId == (second as FetchController).currentRequestId) {
                    val iterator = iterable.iterator()
                    var k: OutcomeFailure?
                    do {
                        // Scans the tuples in order and returns the first OutcomeFailure found, so
                        // one failed item fails the whole batch.
                        if (!iterator.hasNext()) {
                            k = null
                            break
                        }
                        val i1 = (iterator.next() as Tuple).second as Outcome?
                        k = if (i1 is OutcomeFailure) i1 else null
                    } while (k == null)
                    if (k != null) {
                        return k
                    }
                    val list = iterable.map { pa ->
                        val h = (pa as Tuple).first as String?
                        val i1 = pa.second as Outcome
                        val a = (i1 as OutcomeSuccess<*>).value as Record?
                        val wn = a?.detail
                        FetchedEntry(h, wn)
                    }
                    // With no failure, each tuple becomes a FetchedEntry of its first value and
                    // the record's detail (null for a null record), and the list is returned as
                    // one success.
                    return OutcomeSuccess(list)
                }
                val qo = FetchError.Unauthorized
                return OutcomeFailure(qo)
            }

            else -> {

                if (started)
                    ResultUtils.throwOnFailure(result)
                else {

                    ResultUtils.throwOnFailure(result)

                    val p = target as SessionService
                    val n = third as String?
                    val c = (first as SessionInfo).token
                    val r = second as String?
                    val o2 = requestId
                    started = true
                    // Submits third, the session token, second and requestId; a resumed call only
                    // rethrows a failure and returns Unit.
                    if (p.submit(n, c, r, o2, this) === suspended) {
                        return suspended
                    }
                }

                return Unit
            }
        }
    }
}
