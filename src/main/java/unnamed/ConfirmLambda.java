/*
 * Runs when the user confirms an owner action on a listing: it clears the pending confirmation,
 * then hands the listing and action kind to the callback.
 */
package unnamed;

/** The confirmed action on one listing: closes the dialog and performs it. */
public final class ConfirmLambda implements Action0 {
    public final Action2 onAction;
    public final CacheRecord listing;
    public final OwnerActionKind kind;
    public final StateBox pending;
    public final byte variant;

    public ConfirmLambda(Action2 onAction, CacheRecord listing, OwnerActionKind kind, StateBox pending, byte variant) {
        this.onAction = onAction;
        this.listing = listing;
        this.kind = kind;
        this.pending = pending;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // Cleared first, so the dialog is already closed if the action throws.
        pending.setValue(null);
        onAction.invoke(listing, kind);
        return UnitValue.INSTANCE;
    }
}
