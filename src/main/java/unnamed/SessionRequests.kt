package unnamed

import kotlinx.coroutines.CoroutineScope

// SessionRequestLambda's app kinds under the names the merged code uses (the merged actions call it PasswordRequest).
// Kind 0 is the listing form's server draft save (DelegatingAction 22: the form state, the editor, the session and its
// epoch), kind 4 the account settings' password request (DelegatingAction 13: the view model, the e-mail, the state,
// the session and its epoch); kinds 1 and 3 name owners that nothing in the first commit creates.

typealias RequestState = FormState
typealias RequestViewModel = ListingEditViewModel
typealias SessionService = AccountSettingsViewModel
typealias SessionInfo = SignInMethodsState
typealias RequestProgress = RequestCheck
typealias NullaryFunction = () -> Any?

/** The password the request is for. */
val SignInMethodsState.token: String get() = password

/** "Is this request still current" for kind 0 (the editor: same session and epoch) and kind 1 (the sync owner). */
class RequestCheck(private val owner: Any?, private val session: String?, private val stamp: Long, private val kind: Byte) :
    Condition, NullaryFunction {
    override fun invoke(): Any? =
        if (kind.toInt() == 0) (owner as ListingEditViewModel).isCurrentRequest(session, stamp) else (owner as SyncController).isCurrent(session, stamp)

    override fun isMet(): Boolean = invoke() as Boolean
}

/** Kind 1's owner: the last upload-sync error (kept until cleared), whether a sync runs, and its listeners. */
interface SyncController {
    var lastError: ErrorKind?
    var busy: Boolean

    fun notifyChanged()

    fun isCurrent(session: String?, stamp: Long): Boolean
}

/** How an upload sync ended: done, refused by the upload rules (reason), or failed on the API (its error). */
sealed interface SyncResult

object SyncSuccess : SyncResult

class SyncError(@JvmField val reason: UploadErrorReason) : SyncResult

class SyncFailure(@JvmField val reason: ErrorCode) : SyncResult

/** Kind 3's owner: the request whose results still count. */
interface FetchController {
    val currentRequestId: Long
}

/** Kind 3's source of one record by id. */
fun interface Client {
    suspend fun fetch(id: String?): ApiResult<Record?>
}

/** A fetched record and its detail. */
interface Record {
    val detail: Any?
}

class FetchedEntry(@JvmField val id: String?, @JvmField val detail: Any?)

typealias Tuple = Pair<Any?, Any?>

/** One record's fetch for kind 3: the id with its result. */
class FetchTask(
    private val client: Client?,
    private val id: String?,
    @Suppress("UNUSED_PARAMETER") controller: FetchController?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = Tuple(id, client!!.fetch(id))
}
