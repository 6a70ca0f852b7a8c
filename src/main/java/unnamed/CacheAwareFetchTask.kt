/*
 * Loads a list of items for one key and time range into a shared state holder, and keeps already
 * loaded data on screen where it can. It first sets a loading marker only when nothing is loaded
 * yet, then fetches the items. If the request is no longer current, it drops the result. On
 * failure it keeps the old data, unless the error is an authorization error. On success it fetches
 * tags, builds a key-to-value map from them, checks again that the request is current, and
 * publishes both together.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED") class CacheAwareFetchTask(private val repository: FavoritesViewModel, private val key: String, private val startMillis: Long, private val endMillis: Long) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = this.repository
        val state = repo.state
        // This is captured before the fetch suspends. It is the only thing that decides whether a
        // later failure falls back to old data.
        var existing = state.value as? LoadedState
        if (existing == null) {
            state.value = ProfileDataActivity
        }
        val result = repo.itemSource.fetchItems()
        // The fetch suspends, so a newer key or range may have replaced this one by now. Returning
        // here means a stale result never overwrites newer state.
        if (!repo.isCurrent(key, startMillis, endMillis)) {
            return
        }
        when (result) {
            is Failure -> {
                // Cached data stays visible unless the failure is an authorization error.
                if (existing != null) {
                    if (result.code == ErrorCode.Unauthorized) {
                        existing = null
                    }
                    if (existing != null) {
                        state.value = existing
                        return
                    }
                }

                state.value = ErrorState(result.code)
                return
            }
            is Success -> {
                val tagsResult = repo.tagStore.api.fetchTags()
                // A failed tag fetch does not fail the whole load. It gives an empty list, so the
                // items are still shown with an empty tag map.
                val tags = ((tagsResult as? Success)?.value as List<TagEntry>?) ?: emptyList()
                // With duplicate keys, the last entry wins in the resulting map.
                val tagMap = tags.associate { it.key to it.value }

                // fetchTags also suspends, so the request can have gone stale since the first
                // check.
                if (!repo.isCurrent(key, startMillis, endMillis)) {
                    return
                }

                state.value = LoadedState(result.value as List<*>, tagMap)
                return
            }
        }
    }
}
