package unnamed;

import com.freemesy.android.R;

/**
 * The my-listings list: one card per listing, keyed by its id. A card shows the title (opening the listing), and the
 * edit, mark-sold and delete actions; the last two ask for confirmation first (they set the pending pair).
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

    private void card(CacheRecord listing, UiComposer composer) {
        composer.openNode(new UiNode("column"));
        Layouts.button(() -> onOpen.invoke(listing), null, true, null, null, null, null, null, new ComposableBlock(0, false, new TextLambda(listing.getTitle(), (byte) 0)),
                composer, 0, 0);
        composer.openNode(new UiNode("row"));
        new TextButtonLambda(R.string.mine_edit, () -> {
            actions.edit(listing);
            return UnitValue.INSTANCE;
        }).invoke(composer, 0);
        new TextButtonLambda(R.string.mine_sold_confirm, () -> {
            pending.setValue(new Empty(listing, OwnerActionKind.MarkSold));
            return UnitValue.INSTANCE;
        }).invoke(composer, 0);
        new TextButtonLambda(R.string.mine_delete_confirm, () -> {
            pending.setValue(new Empty(listing, OwnerActionKind.Delete));
            return UnitValue.INSTANCE;
        }).invoke(composer, 0);
        composer.closeNode();
        composer.closeNode();
    }
}
