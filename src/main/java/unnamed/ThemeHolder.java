package unnamed;

/**
 * The app's typography, read through LocalTheme.
 */
public final class ThemeHolder {
    public static final ThemeHolder DEFAULT = new ThemeHolder(new cj3());

    /** Style of the home screen's section titles. */
    public final cj3 h;

    public ThemeHolder(cj3 h) {
        this.h = h;
    }

    /** The search screen's text styles. */
    public final TextAppearance captionStyle = new TextAppearance();
    public final TextAppearance titleStyle = new TextAppearance();

    /** Emphasised lines (help titles, the support address), body text and notes. */
    public final TextAppearance emphasisStyle = new TextAppearance();
    public final TextAppearance bodyStyle = new TextAppearance();
    public final TextAppearance noteStyle = new TextAppearance();
}
