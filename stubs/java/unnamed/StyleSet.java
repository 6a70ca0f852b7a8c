package unnamed;

/**
 * Stands in for androidx.compose.material3.Shapes: the shape scale read through StyleRouter.DEFAULT_KEY.
 */
public final class StyleSet {
    public final ButtonShape primary;
    public final ButtonShape secondary;
    public final ButtonShape tertiary;
    public final ButtonShape base;
    public final ButtonShape muted;
    public final ButtonShape disabled;
    public final ButtonShape surface;
    public final ButtonShape accent;

    /**
     * Every shape must be passed here, while Compose's Shapes constructor gives each parameter a
     * default; there is also no copy.
     */
    public StyleSet(ButtonShape primary, ButtonShape secondary, ButtonShape tertiary, ButtonShape base, ButtonShape muted,
            ButtonShape disabled, ButtonShape surface, ButtonShape accent) {
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.base = base;
        this.muted = muted;
        this.disabled = disabled;
        this.surface = surface;
        this.accent = accent;
    }
}
