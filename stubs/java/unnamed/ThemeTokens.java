package unnamed;

/** Stands in for the shrinker's merged holder ThemeTokens; k0 is the context key of the scale WidthProvider gives. */
public final class ThemeTokens {
    public static final q70 k0 = new q70() {
    };

    private ThemeTokens() {
    }
}
