/*
 * Creates a listing when no cached record is given, then updates it with parts and optionally
 * publishes it. The freshness condition is rechecked before and after the remote calls, and if it
 * does not hold, the method returns Unauthorized. runWithPublish wraps failures in a StepResult
 * naming the stage (Create, Update, Publish) and the latest known record, and returns Done on
 * success. runWithoutPublish returns the raw update result. fetch lets continuation-passing
 * callers use runWithoutPublish.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RemoteFetchPipeline(val source: RemoteSource) {

    suspend fun runWithPublish(
        draft: ListingDraft, cached: CacheRecord?, suffix: String,
        parts: ArrayList<*>, freshness: Condition
    ): Any? {
        if (!freshness.isMet()) return StepResult(WriteMode.Create, Failure(ErrorCode.Unauthorized), null)
        val cacheRec = if (cached != null) cached
        else {
            when (val res = source.createListing(draft, suffix)) {
                is Success -> res.value as CacheRecord
                is Failure -> return StepResult(WriteMode.Create, res, null)
                else -> { Logger.logUnexpected(); return null }
            }
        }
        // Unauthorized results here carry a null record, while an update failure below carries
        // cacheRec.
        if (!freshness.isMet()) return StepResult(WriteMode.Update, Failure(ErrorCode.Unauthorized), null)
        val id = cacheRec.id
        val expectedRev = cacheRec.etag
        // The cached etag is sent as the expected revision of the listing.
        val uploadRes = source.updateListing(id, draft, expectedRev, parts)
        val uploaded = when (uploadRes) {
            is Success -> uploadRes.value as CacheRecord
            is Failure -> return StepResult(WriteMode.Update, uploadRes, cacheRec)
            else -> { Logger.logUnexpected(); return null }
        }
        if (!freshness.isMet()) return StepResult(WriteMode.Publish, Failure(ErrorCode.Unauthorized), null)
        // Publishing uses the id and etag from the record the update returned, not from cacheRec.
        val publishRes = source.publishListing(uploaded.id, uploaded.etag)
        // Even a successful publish is reported as Unauthorized when freshness lapsed during the
        // call.
        if (!freshness.isMet()) return StepResult(WriteMode.Publish, Failure(ErrorCode.Unauthorized), null)
        return when (publishRes) {
            is Success -> Done(publishRes.value)
            is Failure -> StepResult(WriteMode.Publish, publishRes, uploaded)
            else -> { Logger.logUnexpected(); return null }
        }
    }

    suspend fun runWithoutPublish(
        draft: ListingDraft, cached: CacheRecord?, suffix: String,
        parts: ArrayList<*>, freshness: Condition
    ): ApiResult2<*>? {
        if (!freshness.isMet()) return Failure(ErrorCode.Unauthorized)
        val cacheRec = if (cached != null) cached
        else {
            when (val res = source.createListing(draft, suffix)) {
                is Success -> res.value as CacheRecord
                is Failure -> return res
                else -> { Logger.logUnexpected(); return null }
            }
        }
        if (!freshness.isMet()) return Failure(ErrorCode.Unauthorized)
        val uploadRes = source.updateListing(cacheRec.id, draft, cacheRec.etag, parts)
        // The update result is discarded in favour of Unauthorized if freshness no longer holds.
        return if (freshness.isMet()) uploadRes else Failure(ErrorCode.Unauthorized)
    }

    /**
     * Evaluated once at construction, so it is true for any source other than a LocalDataSource.
     */
    val notLocalSource: Boolean = source !is LocalDataSource

    /** runWithoutPublish as compiled code calls it (SessionRequestLambda's draft save): the continuation last. */
    @Suppress("UNCHECKED_CAST")
    fun fetch(draft: ListingDraft, cached: CacheRecord?, suffix: String, parts: ArrayList<*>, freshness: Condition, c: Continuation<*>): Any? =
        (suspend { runWithoutPublish(draft, cached, suffix, parts, freshness) }).startCoroutineUninterceptedOrReturn(c as Continuation<Any?>)
}
