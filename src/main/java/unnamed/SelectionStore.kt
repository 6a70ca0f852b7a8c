/*
 * Keeps the signed-in user's selected tags in step with a SelectionSource and exposes them, along
 * with the tags whose request is in flight, as read-only StateFlows. The store registers itself
 * with the SessionManager, and each login or logout raises version and clears both sets and the
 * syncing flag; a login also launches a refresh. Each suspend method records version before its
 * remote calls and, under lock, returns ErrorCode.Unauthorized instead of writing when version has
 * changed. setTagSelected flips the selection locally first, marks the tag pending, calls add or
 * remove, and undoes the flip when the call fails or reports a different state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

class SelectionStore(
    val source: SelectionSource,
    val api: ListingsSource,
    accountInfo: SessionManager,
) : SessionListener {
    /**
     * SupervisorJob keeps one failed refresh from cancelling the scope for the refreshes launched
     * later.
     */
    val scope = CoroutineScope(SupervisorJob() + nf0.a)
    val remote = source !is LocalSource
    val selectedTags = MutableStateFlow<Set<String>>(emptySet())
    val pendingTags = MutableStateFlow<Set<String>>(emptySet())
    /**
     * This is true once a tag list has been loaded for the current session, and setTagSelected
     * refreshes first while it is false.
     */
    val syncing = MutableStateFlow(false)
    val tags = selectedTags.asStateFlow()
    val pending = pendingTags.asStateFlow()
    /**
     * The lock guards version and the flows, so a session change cannot interleave with a result
     * being applied.
     */
    val lock = Any()

    /**
     * Volatile, so the unlocked reads at the start of each suspend method see the latest session
     * change.
     */
    @Volatile
    var version = 0L

    init {
        accountInfo.addListener(this)
    }

    override fun onLoggedOut() {
        synchronized(lock) {
            version += 1
            selectedTags.value = emptySet()
            pendingTags.value = emptySet()
            syncing.value = false
        }
    }

    override fun onLoggedIn(account: AccountInfo) {
        synchronized(lock) {
            version += 1
            selectedTags.value = emptySet()
            pendingTags.value = emptySet()
            syncing.value = false
            // The launched refresh reads version after this increment, so its result counts for
            // the new session.
            scope.launch { refreshTags() }
        }
    }

    suspend fun fetchTags(): Any? {
        val base = version
        val result = source.loadTags() as ApiResult2
        if (result is FailureResult) {
            return result
        }
        val loaded = (result as SuccessResult).data as List<String>
        synchronized(lock) {
            // Example: a logout during loadTags raises version from 3 to 4, so a base of 3 no
            // longer matches and the loaded list is thrown away.
            if (base != version) {
                return FailureResult(ErrorCode.Unauthorized)
            }
            selectedTags.value = loaded.toSet()
            syncing.value = true
        }
        // TagSyncTask receives a four-permit semaphore with the loaded list, the base version and
        // this store, and fetchTags returns whatever that scope returns.
        val permits = Semaphore(4)
        return coroutineScope(TagSyncTask(loaded, base, this, permits, null))
    }

    suspend fun refreshTags(): Any? {
        val base = version
        val result = source.loadTags() as ApiResult2
        if (result is SuccessResult) {
            synchronized(lock) {
                if (base != version) {
                    return FailureResult(ErrorCode.Unauthorized)
                }
                selectedTags.value = (result.data as Iterable<String>).toSet()
                syncing.value = true
            }
            return SuccessResult(Unit)
        }
        if (result is FailureResult) {
            return result
        }
        // Only success and failure are handled; any other result logs and returns null.
        Logger.unreachable()
        return null
    }

    suspend fun setTagSelected(tag: String): Any? {
        val base = version
        // The first toggle in a session loads the current tags, so the flip below starts from the
        // source's set; a failed load is returned.
        if (!syncing.value) {
            val loaded = if (syncing.value) SuccessResult(Unit) else refreshTags()
            if (loaded is FailureResult) {
                return loaded
            }
        }
        val selected = synchronized(lock) {
            if (base != version) {
                return FailureResult(ErrorCode.Unauthorized)
            }
            val current = selectedTags.value.contains(tag)
            // A tag whose request is already in flight is not toggled again, and the caller gets
            // its current local state.
            if (pendingTags.value.contains(tag)) {
                return SuccessResult(current)
            }
            // Flip the local selection while the request is in flight.
            pendingTags.update { it + tag }
            selectedTags.update { if (!current) it + tag else it - tag }
            current
        }
        // wanted is the state the source should report after the call; for example, an unselected
        // tag sends addTag and expects true.
        val wanted = !selected
        val response = (if (selected) source.removeTag(tag) else source.addTag(tag)) as ApiResult2
        return synchronized(lock) {
            if (base != version) {
                FailureResult(ErrorCode.Unauthorized)
            } else {
                // A success whose boolean differs from wanted counts as Unavailable.
                val outcome = if (response is SuccessResult && (response.data as Boolean) == wanted) {
                    SuccessResult(wanted)
                } else if (response is SuccessResult) {
                    FailureResult(ErrorCode.Unavailable)
                } else {
                    response as FailureResult
                }
                if (outcome is FailureResult) {
                    // Undo the local flip.
                    selectedTags.update { if (selected) it + tag else it - tag }
                }
                // The pending mark is cleared on every outcome in the same session; after a
                // session change, both sets have already been reset.
                pendingTags.update { it - tag }
                outcome
            }
        }
    }
}
