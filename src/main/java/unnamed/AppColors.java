/*
 * Holds the ten colour slots of one scheme as immutable longs; LIGHT is the scheme AppColorLocals
 * supplies when no other scheme is provided.
 */
package unnamed;

/**
 * The app's colour scheme as the my-listings, contact and form composables read it through AppColorLocals (colours
 * as Compose colour values).
 */
public final class AppColors {
    /**
     * Each ARGB word is shifted into the high 32 bits, leaving the low 32 bits zero, e.g.
     * 0xFF6750A4 becomes 0xFF6750A400000000.
     */
    public static final AppColors LIGHT = new AppColors(0xFFFFFBFEL << 32, 0xFF1C1B1FL << 32, 0xFFFFFBFEL << 32, 0xFFCAC4D0L << 32, 0xFF6750A4L << 32,
            0xFFFFFFFFL << 32, 0xFFB3261EL << 32, 0xFFE7E0ECL << 32, 0xFF49454FL << 32, 0xFF79747EL << 32);

    public final long background;
    public final long onBackground;
    public final long surface;
    public final long divider;
    public final long primary;
    public final long onPrimary;
    public final long error;
    public final long placeholder;
    public final long icon;
    public final long hintText;

    /**
     * The arguments are positional in field order, so LIGHT's ten values map one to one onto
     * background through hintText.
     */
    public AppColors(long background, long onBackground, long surface, long divider, long primary, long onPrimary, long error, long placeholder, long icon,
            long hintText) {
        this.background = background;
        this.onBackground = onBackground;
        this.surface = surface;
        this.divider = divider;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.error = error;
        this.placeholder = placeholder;
        this.icon = icon;
        this.hintText = hintText;
    }
}
