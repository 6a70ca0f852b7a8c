package unnamed;

/**
 * The app's colour scheme, read through LocalDimens (colours as Compose colour values).
 */
public final class Dimensions {
    /** The app's light scheme, LocalDimens' default. */
    public static final Dimensions LIGHT = new Dimensions(0xFF1B1B1FL << 32);

    /** Colour of the home screen's section titles. */
    public final long e;

    public Dimensions(long e) {
        this.e = e;
    }

    /** The search screen's colours (light scheme). */
    public final long screenBackground = 0xFFFFFFFFL << 32;
    public final long primaryText = 0xFF1B1B1FL << 32;
    public final long secondaryText = 0xFF5E5E62L << 32;
    public final long errorText = 0xFFB3261EL << 32;
    public final long fieldText = 0xFF1B1B1FL << 32;
    public final long fieldMutedText = 0xFF77767AL << 32;
    public final long fieldCursor = 0xFF3F51B5L << 32;
    public final long fieldBorder = 0xFFC7C6CAL << 32;
    public final long fieldFocusedBorder = 0xFF3F51B5L << 32;
    public final long cardBackground = 0xFFF3F3F7L << 32;
    public final long cardBorder = 0xFFC7C6CAL << 32;
}
