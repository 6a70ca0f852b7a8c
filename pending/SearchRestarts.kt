@file:Suppress("UNCHECKED_CAST")

package unnamed

// The restart blocks of the search screen's composables (ComposeStyles): each runs its composable again with the
// arguments it was called with, its changed flags marked forced. They come into the build with ComposeStyles.

private fun forced(changed: Int) = StateFlowView.updateChangedFlags(changed or 1)

class SearchScreenUpdate(
    private val profileNavigator: ProfileNavigator, private val sellerState: SellerState, private val displayMode: DisplayMode,
    private val onSaved: ComposableFunction0, private val viewModel: ListingSearchViewModel?, private val store: ListingsStore?, private val changed: Int,
) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.SearchScreen(profileNavigator, sellerState, displayMode, onSaved, viewModel, store, composer as Composer, forced(changed))
        return vo3.a
    }
}

class SearchContentUpdate(
    private val query: String, private val results: LoadingMarker, private val filterOptions: Map<*, *>, private val onQueryChange: ClickAction,
    private val onClear: ComposableFunction0, private val onRetry: ComposableFunction0, private val onBack: ComposableFunction0, private val onItemClick: ClickAction,
    private val autoFocus: Boolean, private val onLoadMore: ComposableFunction0, private val displayMode: DisplayMode, private val showFilters: Boolean,
    private val params: SearchParams, private val categories: List<*>, private val onFiltersChange: ClickAction, private val saveAction: DeferredParams?,
    private val changed: Int, private val changed1: Int, private val defaults: Int,
) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.SearchContent(query, results, filterOptions, onQueryChange, onClear, onRetry, onBack, onItemClick, autoFocus, onLoadMore, displayMode,
            showFilters, params, categories, onFiltersChange, saveAction, composer as Composer, forced(changed), StateFlowView.updateChangedFlags(changed1), defaults)
        return vo3.a
    }
}

/** Kind 12: UnavailableContent's restart. */
class UnavailableContentUpdate(private val kind: Byte, private val changed: Int, private val onRetry: ComposableFunction0, private val onDismiss: ComposableFunction0) :
    Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.UnavailableContent(onRetry, onDismiss, composer as Composer, forced(changed))
        return vo3.a
    }
}
