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
}
