/*
 * Suspend helpers that run a repository or API call and apply its result to view-model state only
 * while the caller's context is still current. The call runs first and the check follows, so a
 * late result is dropped instead of applied. Refresh, fetch and delete compare the current account
 * id and session version with the expected values, while search compares its token with requestId.
 * The other helpers pass events, text classification and scroll steps on to collaborators.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlinx.coroutines.flow.update

internal suspend fun ListingEditViewModel.refreshImagesForListing(listingId: String, token: Long, sessionId: String) {
    if (isCurrent(listingId, token)) {
        uploader.prepareSession(sessionId)
    }
}

internal suspend fun dispatchEvent(onEvent: suspend (TimedEvent) -> Unit, kind: EventKind, id: String, token: Long) {
    // Every event built here gets the same fixed last argument, 2.
    onEvent(TimedEvent(kind, id, token, 2))
}

internal suspend fun ItemDetailsViewModel.fetchAndReportError(id: String, expectedId: String, token: Long) {
    val result = repository.fetch(id)
    // Results for a session that is no longer active are dropped.
    if (session.currentAccount()?.id == expectedId && session.getVersion() == token) {
        (result as? ApiResult.Failure)?.let { errorEvents.publish(it.error) }
    }
}

internal suspend fun TextClassifier.classifyText(helper: TextClassificationHelper, text: CharSequence, token: Long) {
    helper.classify(text, token, this)
}

internal suspend fun RefreshViewModel.refreshItem(id: String, expectedId: String, token: Long) {
    val result = refreshSource.refresh(id)
    // Success is cast to RefreshPayload and a null message shows as empty text; both branches
    // clear isPending, but only success clears isLoading.
    if (expectedId == session.currentAccount()?.id && token == session.getVersion()) {
        when (result) {
            is ApiResult.Success -> state.update {
                it.copy(
                    text = (result.value as RefreshPayload).message ?: "",
                    isLoading = false,
                    isPending = false,
                    status = RefreshStatus.Updated
                )
            }
            is ApiResult.Failure -> state.update {
                // Unauthorized maps to SessionExpired; every other error maps to Failed.
                it.copy(
                    isPending = false,
                    status = if (result.error == ApiError.Unauthorized) RefreshStatus.SessionExpired else RefreshStatus.Failed
                )
            }
        }
    }
}

internal suspend fun ItemListViewModel.removeItem(id: String, expectedId: String, token: Long) {
    val result = deleteRepository.source.deleteSavedSearch(id)
    if (session.currentAccount()?.id == expectedId && session.getVersion() == token) {
        // Success removes every item with the deleted id from local state without reloading;
        // failure only sets hasError.
        when (result) {
            is ApiResult.Success -> state.update { current ->
                current.copy(items = current.items.filter { item -> item.id != id })
            }
            is ApiResult.Failure -> state.update { it.copy(hasError = true) }
        }
    }
}

internal suspend fun ScrollStepScope.animateScroll(controller: ScrollController, position: Long, progress: ScrollProgress) {
    val offset = controller.offsetFor(position)
    // Animates from 0 to the controller's offset for the position, handing each frame's value to
    // applyStep with this scope.
    animateFloat(0f, offset) { value, _ ->
        controller.applyStep(this, progress, value)
    }
}

internal suspend fun ListingSearchViewModel.applyCurrentSearch(request: ListingFilter, token: Long, query: String) {
    val result = savedState.api.search(request)
    when (result) {
        is ApiResult.Failure -> {
            if (token == requestId) {
                currentQuery = query
                resultsState.value = SearchError(query, result.error)
            }
        }
        is ApiResult.Success -> {
            if (token == requestId) {
                currentQuery = query
                val page = result.value as ListingsPageModel
                val hits = page.listings
                // Any skipped listing turns the whole page into an Unavailable error, so the later
                // branches only run with skippedCount 0.
                if (page.skippedCount != 0) {
                    resultsState.value = SearchError(query, ApiError.Unavailable)
                } else if (hits.isEmpty()) {
                    resultsState.value = SearchEmpty(query)
                } else {
                    // Only hits whose id has not been seen before are shown.
                    val newHits = hits.filter { hit -> selectedItems.add(ListingId(hit.id)) }
                    // Loaded counts all hits, duplicates included: 20 hits with total 50 give
                    // nextPage 20 and more results available, since 20 < 50.
                    val loaded = hits.size + page.skippedCount
                    val total = page.total
                    resultsState.value = ResultsState(query, newHits, total, loaded < total, nextPage = loaded)
                }
            }
        }
    }
}
