package unnamed;

/** The colours of a my-listings card: its title, its status and its price. */
public final class ListingFormStyle {
    public final long titleColor;
    public final long statusColor;
    public final long priceColor;

    public ListingFormStyle(long titleColor, long statusColor, long priceColor) {
        this.titleColor = titleColor;
        this.statusColor = statusColor;
        this.priceColor = priceColor;
    }
}
