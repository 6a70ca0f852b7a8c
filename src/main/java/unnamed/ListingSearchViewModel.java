/*
 * ViewModel for a listing search screen. It restores the query and the search settings from a
 * saved-state handle, keeps results, filter, paging and search parameters in state flows, and
 * launches coroutines that run searches and fetch further pages. Every call to search, and every
 * updateQuery call that changes the trimmed query, bumps requestId and cancels the running search
 * and load-more jobs. New jobs receive the id current when they are launched. The screen calls the
 * on* methods, which route to search, updateQuery and loadMore.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ListingSearchViewModel extends ViewModel {
    public final StateHandle handle;
    public final StateFlowImpl resultsState;
    public final StateFlowImpl resultsView;
    public final StateFlowImpl filterState;
    public final StateFlowImpl filterView;
    public final StateFlowImpl pagingState;
    public final StateFlowImpl pagingView;
    public final StateFlowImpl searchParamsState;
    public final StateFlowImpl searchParamsView;

    public final QueryState queryState;

    /**
     * Trimmed query last applied. updateQuery compares new input against it to skip calls where
     * the trimmed text is unchanged.
     */
    public String queryText;

    /**
     * Handles of the latest search and page-load coroutines. Both are cancelled on each new search
     * or changed query.
     */
    public Job2 searchJob;

    public Job2 loadMoreJob;

    /**
     * Selection state. It is reset on each new search or changed query.
     */
    public LinkedHashSet selectedItems;

    public String selectedId;

    /**
     * Incremented by search and by any updateQuery that changes the text. loadMore reads it
     * without incrementing, so a page load shares its search's id.
     */
    public long requestId;

    /**
     * Filter built from the query and the search params for the most recent search.
     */
    public ListingFilter listingFilter;

    public final SearchRepository savedState;

    public ListingSearchViewModel(SearchRepository savedState, StateHandle handle) {
        super();
        savedState.getClass();
        handle.getClass();
        this.savedState = savedState;
        this.handle = handle;
        this.queryState = handle.getState("query", "");
        this.resultsState = CallUtil.mutableStateFlow(EmptyResults.INSTANCE);
        // Each view field refers to the same flow object as its state field, so a write through
        // one is seen through the other.
        this.resultsView = this.resultsState;
        this.filterState = CallUtil.mutableStateFlow(EmptyFilter.INSTANCE);
        this.filterView = this.filterState;
        this.pagingState = CallUtil.mutableStateFlow(EmptyLists.INSTANCE);
        this.pagingView = this.pagingState;
        String category = StringResources.readString(handle, "category");
        String subcategory = StringResources.readString(handle, "subcategory");
        String city = StringResources.readString(handle, "city");
        String minPriceText = StringResources.readString(handle, "minPrice");
        // Price bounds are normalized only when present. A missing key leaves the bound null.
        String minPrice = minPriceText != null ? NumberParser.normalize(minPriceText) : null;
        String maxPriceText = StringResources.readString(handle, "maxPrice");
        String maxPrice = null;
        if (maxPriceText != null) {
            maxPrice = NumberParser.normalize(maxPriceText);
        }

        String conditionText = StringResources.readString(handle, "condition");
        ListingCondition condition = null;
        if (conditionText != null) {
            condition = AppHelper.fromValue(conditionText);
            // An unrecognized condition text maps to Unknown, which is treated here as no
            // condition at all.
            if (condition == ListingCondition.Unknown) {
                condition = null;
            }
        }

        String priceTypeText = StringResources.readString(handle, "priceType");
        PriceType priceType = null;
        // Only the exact strings "free" and "paid" set a price type. Any other text, or a missing
        // key, leaves it null.
        if (Helpers.areEqual(priceTypeText, "free")) {
            priceType = PriceType.Free;
        } else if (Helpers.areEqual(priceTypeText, "paid")) {
            priceType = PriceType.Paid;
        }

        SortOrder sortOrder = null;
        Iterator iterator = SortOrder.getEntries().iterator();
        while (iterator.hasNext()) {
            SortOrder candidate = (SortOrder)iterator.next();
            // The saved sort key is read again for each candidate. If nothing matches, including
            // when the key is missing, the loop ends with null and Recommended is used.
            if (candidate.key.equals(StringResources.readString(handle, "sort"))) {
                sortOrder = candidate;
                break;
            }
        }

        if (sortOrder == null) {
            sortOrder = SortOrder.Recommended;
        }

        String currencyText = StringResources.readString(handle, "priceCurrency");
        // Only SYP and USD are kept as currencies. Any other saved value is dropped.
        String currency = currencyText != null && (currencyText.equals("SYP") || currencyText.equals("USD")) ? currencyText : null;

        SearchParams initialParams = new SearchParams(category, subcategory, city, minPrice, maxPrice, condition, priceType, sortOrder, currency);
        SearchParams searchParams;
        // Restored params for which requiresReset is true are replaced by a copy, so only the
        // copied form is published to the flow.
        if (initialParams.requiresReset()) {
            searchParams = SearchParams.copy(initialParams, null, null, null, null, null, null, null, null, null, 487);
        } else {
            searchParams = initialParams;
        }

        this.searchParamsState = CallUtil.mutableStateFlow(searchParams);
        this.searchParamsView = this.searchParamsState;
        this.listingFilter = new ListingFilter(null, null, null, null, null, null, null, null, null, null, null, null, 65535);
        // Starts as the saved query trimmed. For example, a saved "  bike " gives "bike", so a
        // later updateQuery("bike ") changes nothing but the saved value.
        this.queryText = StringUtils2.trim((String)this.queryState.state.getValue()).toString();
        this.selectedItems = new LinkedHashSet();
        // Both startup coroutines run in the ViewModel's own scope, so they stop when it is
        // cleared.
        CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new TaskCoroutine(this, null, (byte)18), 3);
        CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new SearchTaskCoroutine(this, null, (byte)1), 3);
    }

    public final void search(String query) {
        // The new id is stored before the old jobs are cancelled and is handed to the new
        // SuspendAction, so the search it launches carries the latest id.
        long requestId = this.requestId + 1L;
        this.requestId = requestId;
        CoroutineJob searchJob = this.searchJob;
        if (searchJob != null) {
            searchJob.cancel(null);
        }

        CoroutineJob loadMoreJob = this.loadMoreJob;
        if (loadMoreJob != null) {
            loadMoreJob.cancel(null);
        }

        // A fresh set replaces the selection here, while updateQuery clears the existing set in
        // place.
        this.selectedItems = new LinkedHashSet();
        this.selectedId = null;
        this.queryText = query;
        LoadingState loading = new LoadingState(query);
        StateFlowImpl results = this.resultsState;
        results.updateState(null, loading);

        SearchParams params = (SearchParams)this.searchParamsState.getValue();
        // An empty query becomes null, so the filter carries no text term. The search params are
        // then applied on top by applyTo.
        String filterQuery = query.length() == 0 ? null : query;
        ListingFilter listingFilter = params.applyTo(new ListingFilter(filterQuery, null, null, null, null, null, null, null, null, null, null, null, 65534));
        this.listingFilter = listingFilter;
        this.searchJob = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new SuspendAction(this, listingFilter, requestId, query, null), 3);
    }

    public final void loadMore() {
        StateFlowImpl results = this.resultsState;
        Object value = results.getValue();
        ResultsState current;
        // A state that is not a ResultsState, such as the empty or loading state, makes current
        // null, and loadMore then returns without doing anything.
        if (value instanceof ResultsState) {
            current = (ResultsState)value;
        } else {
            current = null;
        }

        // Only page further when more results or a retryable error exist, nothing is loading and the query is unchanged
        if (current == null || !current.hasMore && current.error == null || current.loadingMore
                || !Helpers.areEqual(StringUtils2.trim((String)this.queryState.state.getValue()).toString(), current.query)) {
            return;
        }

        // The page number and the current requestId are captured before the updated state is
        // published. The launched PageLoader therefore works with the request that was active at
        // this call, and loadMoreJob is replaced by the new job.
        int nextPage = current.nextPage;
        long requestId = this.requestId;
        results.updateState(null, ResultsState.copy(current, null, 0, false, true, null, 0, 79));
        this.loadMoreJob = CoroutineLauncher.launch(CoroutineScopeProvider.scopeOf(this), null, new PageLoader(this, nextPage, requestId, null), 3);
    }

    public final void updateQuery(String query) {
        // Input is capped at 100 characters before trimming. For example, 120 spaces followed by
        // "a" keeps only spaces, so it trims to an empty query.
        String limited = StringUtils2.take(query, 100);
        String trimmed = StringUtils2.trim(limited).toString();
        // Only a change in the trimmed text restarts work. Adding trailing spaces updates the
        // saved value but keeps the current results and jobs.
        if (!Helpers.areEqual(trimmed, this.queryText)) {
            this.requestId += 1L;
            CoroutineJob job = this.searchJob;
            if (job != null) {
                job.cancel(null);
            }

            job = this.loadMoreJob;
            if (job != null) {
                job.cancel(null);
            }

            // The existing selection set is cleared in place here, rather than replaced.
            this.selectedItems.clear();
            this.selectedId = null;
            this.queryText = trimmed;
            // An empty query without active filters shows the empty state instead of loading
            Object state = trimmed.length() == 0 && !((SearchParams)this.searchParamsState.getValue()).hasFilters()
                    ? EmptyResults.INSTANCE
                    : new LoadingState(trimmed);
            StateFlowImpl results = this.resultsState;
            results.updateState(null, state);
        }

        // The saved query keeps the capped but untrimmed text, and it is written on every call,
        // even when nothing else changed.
        this.handle.put(limited, "query");
    }

    // The names the search screen binds.
    public final void onQueryChange(String query) {
        updateQuery(query);
    }

    public final void onClear() {
        // Goes through updateQuery, so the saved query becomes empty and any running jobs are
        // cancelled if the text changes.
        updateQuery("");
    }

    public final void onRetry() {
        // Reruns the stored query text. As with any search, this bumps requestId and replaces the
        // selection.
        search(queryText);
    }

    public final void onLoadMore() {
        loadMore();
    }

    public final void onFiltersChange(SearchParams params) {
        // Params are published first because search reads searchParamsState when it builds its
        // filter.
        searchParamsState.setValue(params);
        // With no query text and no active filters, results go straight to the empty state and no
        // search is launched.
        if (queryText.length() == 0 && !params.hasFilters()) {
            resultsState.setValue(EmptyResults.INSTANCE);
        } else {
            search(queryText);
        }
    }

    /** The query whose results show (the search job writes it when its answer comes). */
    public String currentQuery;

    /** The saved query, as TaskCoroutine 18 collects it. */
    public final QueryState getStore() {
        return queryState;
    }
}
