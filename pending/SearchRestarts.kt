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

/** ThemedSection's restart (the resolved modifier, colours, shape and enabled). */
class ThemedSectionUpdate(
    private val onClick: ComposableFunction0, private val modifier: Constraints, private val enabled: Boolean, private val colors: ButtonColorSet,
    private val shape: ShapeSpec, private val content: ContentDescriptor, private val changed: Int, private val defaults: Int,
) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.ThemedSection(onClick, modifier, enabled, colors, shape, content, composer as Composer, forced(changed), defaults)
        return vo3.a
    }
}

/** Kind 1: StatusLabel's restart. */
class StatusLabelUpdate(private val text: String, private val value: Int, private val action: ComposableFunction0, private val changed: Int, private val kind: Byte) :
    Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.StatusLabel(text, value, action, composer as Composer, forced(changed))
        return vo3.a
    }
}

class AnimatedSectionUpdate(
    private val constraints: Constraints, private val alignment: AlignmentSpec, private val propagateMinConstraints: Boolean,
    private val content: ContentDescriptor, private val changed: Int,
) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.AnimatedSection(constraints, alignment, propagateMinConstraints, content, composer as Composer, forced(changed))
        return vo3.a
    }
}

class SearchSectionUpdate(
    private val constraints: Constraints, private val onClick: ComposableFunction0, private val enabled: Boolean, private val shape: ShapeSpec,
    private val colors: ButtonColorSet, private val content: ContentDescriptor, private val changed: Int,
) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.SearchSection(constraints, onClick, enabled, shape, colors, content, composer as Composer, forced(changed))
        return vo3.a
    }
}

/** Kind 5: AnimatedTransition's restart. */
class TransitionAnimationUpdate(
    private val transition: StateTransition, private val animation: TransitionAnimation, private val initialValue: Any?, private val targetValue: Any?,
    private val spec: AnimationSpecRef?, private val changed: Int, private val kind: Byte,
) : Action2 {
    override fun invoke(composer: Any?, ignored: Any?): Any {
        ComposeStyles.AnimatedTransition(transition, animation, initialValue, targetValue, spec, composer as Composer, forced(changed))
        return vo3.a
    }
}
