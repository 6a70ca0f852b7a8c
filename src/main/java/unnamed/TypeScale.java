package unnamed;

/**
 * The app's type scale as the my-listings and form composables read it through TypographyLocals.
 */
public final class TypeScale {
    public static final TypeScale DEFAULT = new TypeScale(new TextAppearance(), new TextAppearance());

    /** Screen titles. */
    public final TextAppearance heading;
    /** Helper and error lines under fields. */
    public final TextAppearance caption;

    public TypeScale(TextAppearance heading, TextAppearance caption) {
        this.heading = heading;
        this.caption = caption;
    }

    /** The Material type scale's roles that the settings screens read. */
    public final TextAppearance titleLarge = new TextAppearance();
    public final TextAppearance titleMedium = new TextAppearance();
    public final TextAppearance bodyLarge = new TextAppearance();
    public final TextAppearance bodyMedium = new TextAppearance();
    public final TextAppearance bodySmall = new TextAppearance();
    public final TextAppearance labelLarge = new TextAppearance();
    public final TextAppearance labelMedium = new TextAppearance();
    public final TextAppearance labelSmall = new TextAppearance();
}
