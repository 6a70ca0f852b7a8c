package unnamed;

/**
 * The my-listings list: one card per listing (ListingLambda), keyed by its id. Mark-sold and delete ask for
 * confirmation first (they set the pending pair); the other actions run at once.
 */
public final class ListLambda implements ClickAction {
    public final MyListingsState state;
    public final AppColors colors;
    public final ClickAction onOpen;
    public final ListingActions actions;
    public final Action2 onAction;
    public final StateBox pending;
    public final byte kind;

    public ListLambda(MyListingsState state, AppColors colors, ClickAction onOpen, ListingActions actions, Action2 onAction, StateBox pending, byte kind) {
        this.state = state;
        this.colors = colors;
        this.onOpen = onOpen;
        this.actions = actions;
        this.onAction = onAction;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope) {
        for (CacheRecord listing : state.items) {
            ((LazyListContent) scope).item(listing.getId(), (Action3) (itemScope, composer, changed) -> {
                card(listing, (UiComposer) composer);
                return UnitValue.INSTANCE;
            });
        }
        return UnitValue.INSTANCE;
    }

    /** The card of ListingLambda (kind 0): title, status, price and the listing's actions in its status. */
    private void card(CacheRecord listing, UiComposer composer) {
        ListingFormStyle style = new ListingFormStyle(colors.onBackground, colors.primary, colors.onBackground);
        new ListingLambda(listing, style, onOpen, actions, state, onAction, pending).invoke(this, composer, 0);
    }
}
