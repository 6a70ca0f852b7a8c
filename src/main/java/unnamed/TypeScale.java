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
}
