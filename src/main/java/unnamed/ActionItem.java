package unnamed;

import kotlin.jvm.functions.Function2;

/** An owner action's click on a my-listings card: one that needs confirmation is put up for it, any other runs. */
public final class ActionItem implements Action0 {
    public final boolean confirm;
    public final CacheRecord listing;
    public final OwnerActionKind action;
    public final Function2 onSelect;
    public final StateBox pending;

    public ActionItem(boolean confirm, CacheRecord listing, OwnerActionKind action, Function2 onSelect, StateBox pending) {
        this.confirm = confirm;
        this.listing = listing;
        this.action = action;
        this.onSelect = onSelect;
        this.pending = pending;
    }

    @Override
    public Object invoke() {
        if (confirm) {
            pending.setValue(new Empty(listing, action));
        } else {
            onSelect.invoke(listing, action);
        }
        return UnitValue.INSTANCE;
    }
}
