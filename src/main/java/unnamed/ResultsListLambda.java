package unnamed;

import com.freemesy.android.MainActivity;
import com.freemesy.android.R;

import java.util.Map;

/**
 * The search results list: the idle screen before any search, a progress row while loading, the error with a retry,
 * the empty state when nothing matched, else one row per listing (its cover, the title opening it) with its heart, and the next page asked
 * for once the last row shows while more remain. Signed out, a heart opens the Favorites tab, whose sign-in gate
 * (GateIntent.Favorite) shows.
 */
public final class ResultsListLambda implements ClickAction {
    public final LoadingMarker results;
    public final SearchParams params;
    public final ClickAction onFiltersChange;
    public final ComposableFunction0 onRetry;
    public final Dimensions dimensions;
    public final Map filterOptions;
    public final ClickAction onItemClick;
    public final DisplayMode displayMode;
    public final ComposableFunction0 onLoadMore;

    public ResultsListLambda(LoadingMarker results, SearchParams params, ClickAction onFiltersChange, ComposableFunction0 onRetry, Dimensions dimensions, Map filterOptions,
            ClickAction onItemClick, DisplayMode displayMode, ComposableFunction0 onLoadMore) {
        this.results = results;
        this.params = params;
        this.onFiltersChange = onFiltersChange;
        this.onRetry = onRetry;
        this.dimensions = dimensions;
        this.filterOptions = filterOptions;
        this.onItemClick = onItemClick;
        this.displayMode = displayMode;
        this.onLoadMore = onLoadMore;
    }

    @Override
    public Object invoke(Object scope) {
        LazyListContent list = (LazyListContent) scope;
        if (results instanceof ResultsState) {
            ResultsState state = (ResultsState) results;
            for (Object item : state.items) {
                Listing listing = (Listing) item;
                list.item(listing.getId(), (Action3) (itemScope, composer, changed) -> {
                    String price = listing.getPriceAmount() == null ? "" : " - " + java.math.BigDecimal.valueOf(listing.getPriceAmount()).stripTrailingZeros().toPlainString() + " " + listing.getPriceCurrency();
                    SemanticsUtils.ListingImage(listing.getCoverUrl(), 72.0F, listing.getTitle(), ModifierRoot.INSTANCE, null, (UiComposer) composer, 0, 0x10);
                    Layouts.button(() -> onItemClick.invoke(listing.getId()), null, true, null, null, null, null, null,
                            new ComposableBlock(0, false, new TextLambda(listing.getTitle() + price, (byte) 0)), (UiComposer) composer, 0, 0);
                    FavoritesBlocksKt.heart(listing.getId(), ChipRow.rememberFavoritesState(gate(composer), (ComposeSession) composer), (ty0) composer);
                    return UnitValue.INSTANCE;
                });
            }
            if (state.hasMore) {
                list.item("more", (Action3) (itemScope, composer, changed) -> {
                    if (state.loadingMore) {
                        EmptyState.c(null, (ty0) composer, 0);
                    }
                    // Keyed on the rows shown, so each page asks for the next one once.
                    Effects.disposableEffect(state.items.size(), ignored -> onLoadMore.invoke(), (UiComposer) composer);
                    return UnitValue.INSTANCE;
                });
            }
        } else if (results instanceof SearchError) {
            list.item("error", (Action3) (itemScope, composer, changed) -> {
                UiComposer c = (UiComposer) composer;
                Texts.text(StringRes.get(R.string.ds_error, c), null, dimensions.e, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
                new TextButtonLambda(R.string.ds_retry, onRetry::invoke).invoke(c, 0);
                return UnitValue.INSTANCE;
            });
        } else if (results instanceof SearchEmpty) {
            list.item("empty", (Action3) (itemScope, composer, changed) -> {
                EmptyState.a(StringRes.get(R.string.search_empty_title, (UiComposer) composer), StringRes.get(R.string.search_empty_body, (UiComposer) composer), null, (ty0) composer, 0);
                return UnitValue.INSTANCE;
            });
        } else {
            list.item("state", (Action3) (itemScope, composer, changed) -> {
                new ContentLambda(results == EmptyResults.INSTANCE ? (byte) 19 : (byte) 20).g(composer, 0);
                return UnitValue.INSTANCE;
            });
        }
        return UnitValue.INSTANCE;
    }

    /** A heart's onToggled: while no account is signed in, the Favorites tab (its sign-in gate) opens. */
    public static ComposableFunction0 gate(Object composer) {
        MainActivity activity = (MainActivity) ((ComposeSession) composer).consume(ComposeContext.LOCAL_CONTEXT);
        return () -> {
            if (activity.sessionManager.currentAccount() == null) {
                activity.navigator.b(fe3.Favorites);
            }
            return UnitValue.INSTANCE;
        };
    }
}
