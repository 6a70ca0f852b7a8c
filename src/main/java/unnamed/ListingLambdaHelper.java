package unnamed;

/** A my-listings card's click on one listing: kind 4 views it (a ClickAction), kind 5 edits it (ListingActions). */
public final class ListingLambdaHelper implements Action0 {
    public final Object target;
    public final CacheRecord listing;
    public final byte kind;

    public ListingLambdaHelper(Object target, CacheRecord listing, byte kind) {
        this.target = target;
        this.listing = listing;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 4) {
            ((ClickAction) target).invoke(listing);
        } else {
            ((ListingActions) target).edit(listing);
        }
        return UnitValue.INSTANCE;
    }
}
