/*
 * Adds a per-participant account cache and paged message loading on top of a
 * ConversationRepository. Login and logout callbacks raise a version counter and clear the cache
 * under one lock. getCachedResult reads that version before its network calls and stores a result
 * only if the version is unchanged, so a result from a previous session is never cached. fetchAll
 * walks up to 40 pages and aborts when the session version changes. fetchPage loads a single page
 * after a given item.
 */
package unnamed

import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

class CachingRepository(
    val repository: ConversationRepository,
    val apiProvider: ApiProvider,
    val detailProvider: DetailProvider,
    val sessionManager: SessionManager
) : SessionListener {
    /**
     * True unless the wrapped repository is a LocalConversationRepository.
     */
    val isRemote: Boolean = repository !is LocalConversationRepository

    /**
     * Raised on every login or logout. In this class it is read and written only inside
     * synchronized(lock).
     */
    var version: Long = 0L

    val lock: Any = Any()

    /**
     * Keyed by participant id and holding the full buyer-view result; non-buyers receive
     * LocalCachedResult.forNonBuyer of the same entry.
     */
    val cache: ConcurrentHashMap<String, LocalCachedResult> = ConcurrentHashMap()

    init {
        // Registers so that onLoggedIn and onLoggedOut reset the cache.
        sessionManager.addListener(this)
    }

    override fun onLoggedOut() {
        synchronized(this.lock) {
            // Raising the version makes any getCachedResult still in flight skip its cache write.
            this.version = this.version.plus(1L)
            this.cache.clear()
        }
    }

    override fun onLoggedIn(j: AccountInfo) {
        synchronized(this.lock) {
            this.version = this.version.plus(1L)
            this.cache.clear()

        }

    }

    suspend fun getCachedResult(participant: Participant): Any? {
        val version: Long
        // store cache version to detect a reset while loading
        synchronized(this.lock) {
            version = this.version
        }

        // Check if we have a cached result
        val l1 = this.cache[participant.id]
        if (l1 != null) {

            // A hit is returned as is for buyers; every other role gets the forNonBuyer view.
            when (participant.role) {

                ParticipantRole.Buyer -> {
                    return l1
                }

                else -> {
                    return LocalCachedResult.forNonBuyer(l1)
                }
            }
        }

        // Cache miss: looks up the account by participant id before any cache write.
        val r = this.apiProvider.api.fetchAccount(participant.id)
        val s: String?
        when (r) {
            is ApiSuccess -> {

                val lookup = r.value as AccountLookup?
                val account = lookup?.account
                // Detail text is fetched only for buyers whose account has a detailId; a
                // non-success detail response leaves the text null.
                when {
                    (participant.role != ParticipantRole.Buyer) ||
                            (account?.detailId == null) ->
                        s = null

                    else -> {
                        val n = this.detailProvider.api.fetchDetail(account.detailId!!)
                        val success = n as? ApiSuccess
                        val detail = success?.value as Detail?
                        s = detail?.text
                    }
                }

                // Construct cached result
                val result = LocalCachedResult(
                    account?.name,
                    lookup == null,
                    s,
                    account?.detailId
                )

                // Add model to cache unless it was reset meanwhile
                synchronized(this.lock) {
                    // For example, the snapshot is 3 and a logout raises it to 4 during the fetch:
                    // the result is still returned but not cached.
                    if (this.version == version)
                        this.cache.put(participant.id, result)
                }

                // Return right result based on the role
                when (participant.role) {
                    ParticipantRole.Buyer -> {
                        return result
                    }
                    else -> {
                        return LocalCachedResult.forNonBuyer(result)
                    }
                }
            }
            is ApiFailure -> {
                // A failed account lookup yields an empty result that is not cached, so the next
                // call tries again.
                return LocalCachedResult(null, false, null, null)
            }
            else -> {
                an0.d()
                return null
            }
        }
    }

    suspend fun fetchAll(key: String): Any? {
        val unauthorized = ApiError.Unauthorized

        val session = this.sessionManager
        // The session version is snapshotted once; a mismatch before or after any page request
        // returns an Unauthorized failure instead of mixing data from two sessions.
        val version = session.getVersion()
        val items = LinkedHashMap<String, PageItem>()
        var participant: Conversation? = null
        var cursor: PageCursor? = null

        // request at most 40 pages of 50 items
        for (pageIndex in 0 until 40) {
            when {
                session.getVersion() != version ->
                    return ApiFailure(unauthorized)

            }
            val response = this.repository.listMessages(key, 50, cursor)

            when {
                session.getVersion() != version ->
                    return ApiFailure(unauthorized)

            }

            when (response) {
                is ApiFailure -> {
                    return response
                }
                is ApiSuccess -> {
                    val page = response.value as Page
                    // Keeps the last non-null participant seen across pages.
                    participant = when (page.participant) {
                        null -> participant
                        else -> page.participant
                    }
                    val sizeBefore = items.size
                    for (item in page.items) {
                        // putIfAbsent drops repeated ids and keeps the first copy, and the
                        // LinkedHashMap keeps arrival order.
                        items.putIfAbsent(item.id, item)
                    }

                    val last = items.values.lastOrNull()
                    // Stops on a short page, on a page that added no new ids, or when nothing was
                    // collected. For example, a full page of 50 ids that are all already stored
                    // leaves the size at 100 and ends the loop.
                    when {
                        (page.items.size < 50) ||
                                (items.size <= sizeBefore) ||
                                (last == null) -> {
                            val list = gz.R0(items.values)

                            return ApiSuccess(PagedResult(participant, list))
                        }
                    }
                    // The server cursor is preferred; otherwise the next page starts after the
                    // last collected item's position and id.
                    val vsCached = page.nextCursor
                    cursor =
                        when {
                            vsCached == null ->
                                PageCursor(last.position, last.id)
                            else ->
                                vsCached
                        }

                }
                else -> {
                    an0.d()
                    return null
                }
            }

        }

        // Reached after 40 full pages, so at most 2000 items are returned, still as a success.
        val list = gz.R0(items.values)
        return ApiSuccess(PagedResult(participant, list))

    }

    suspend fun fetchPage(key: String, after: PageItem?): Any? {
        // With no anchor item the first page is requested.
        val cursor = when (after) {
            null -> null
            else ->
                    PageCursor(after.position, after.id)
        }
        val response = this.repository.listMessages(key, 50, cursor)
        when (response) {
            is ApiSuccess -> {
                val page = response.value as Page
                // Unlike fetchAll, page items are passed through without removing duplicates.
                val result = ApiSuccess(PagedResult(page.participant, page.items))

                return result

            }
            is ApiFailure -> {
                return response

            }
            else -> {
                an0.d()
                return null
            }
        }

    }

    // What the thread's load and send (StateUpdateContinuation 4 and 5) call.
    val api: ConversationRepository get() = repository

    /**
     * Casts the untyped result of fetchPage, loading the page after last.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadOlder(key: String, last: PageItem): ApiResult<MessagesPage> = fetchPage(key, last) as ApiResult<MessagesPage>
}
