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

    // The listing form's colours (ListingFormScreens).
    public long background = 0xFFFFFFFFL;
    public long onSurface = 0xFF1C1B1FL;
    public long muted = 0xFF6B6B6BL;
    public long primary = 0xFF1565C0L;
    public long onPrimary = 0xFFFFFFFFL;

    public ListingFormStyle() {
        this(0xFF1C1B1FL, 0xFF6B6B6BL, 0xFF1565C0L);
    }
}
