/*
 * Fetches one page of records and merges it into the view model's listing state, optionally
 * marking loading first. Each result is applied only while the request identified by key and range
 * is still the current one. A failure sets the error only when no items are shown. A success
 * merges the fetched items with their preserved local state and then restarts the listing watcher.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FlowStateUpdater(
    private val resetFirst: Boolean,
    private val viewModel: RecordsViewModel,
    private val key: String,
    private val rangeStart: Long,
    private val rangeEnd: Long,
) {
    suspend fun run() {
        val flow = viewModel.state as sa3<ListingState>
        if (resetFirst) flow.update { it.copy(isLoading = true, error = null) }
        val repo = viewModel.repository
        when (val result = repo.api.fetch(30, null)) {
            is Failure -> if (viewModel.isCurrentRequest(key, rangeStart, rangeEnd)) {
                // The error is surfaced only when the list is empty, so items already on screen
                // stay visible after a failed refresh.
                flow.update { it.copy(isLoading = false, error = if (it.items.isEmpty()) result.error else null) }
            }

            is Success -> {
                if (viewModel.isCurrentRequest(key, rangeStart, rangeEnd)) {
                    flow.update {
                        val page = result.value
                        val fetched = page.items
                        val fetchedCursor = page.nextCursor
                        val previous = it.items
                        val previousCursor = it.cursor
                        // Local state is carried over by item id, so refetched items keep it and
                        // new ids get null.
                        val localStates = previous.associate { entry -> entry.item.id to entry.localState }
                        val fetchedIds = fetched.map { item -> item.id }.toSet()
                        // Older entries are kept only when the server returned fewer items for a different cursor
                        val keepPrevious = previous.size > fetched.size && previousCursor != fetchedCursor
                        val remaining = if (keepPrevious) {
                            previous.filter { entry -> !fetchedIds.contains(entry.item.id) }
                        } else {
                            emptyList()
                        }
                        // Fetched items come first, and the leftovers follow without duplicating
                        // any fetched id.
                        val merged = fetched.map { item -> ListingEntry(item, localStates[item.id]) } + remaining
                        ListingState(
                            isLoading = false,
                            items = merged,
                            cursor = if (keepPrevious) previousCursor else fetchedCursor,
                        )
                    }
                    // The earlier watcher is cancelled before a new one starts, so this path never
                    // leaves two running.
                    viewModel.refreshJob?.cancel()
                    viewModel.refreshJob = viewModel.viewModelScope.launch {
                        viewModel.watchListing(key, rangeStart, rangeEnd)
                    }
                }
            }
        }
    }
}
