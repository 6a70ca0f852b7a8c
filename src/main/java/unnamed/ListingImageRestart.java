/*
 * Keeps the arguments of one SemanticsUtils.ListingImage call, so that invoking it with a composer
 * makes the same call again with the same url, size, description, modifier, overlay and defaults.
 */
package unnamed;

/** Restart block of SemanticsUtils.ListingImage. */
public final class ListingImageRestart implements Action2 {
    public final String url;
    public final float size;
    public final String description;
    public final Constraints modifier;
    public final Action3 overlay;
    public final int changed;
    public final int defaults;

    public ListingImageRestart(String url, float size, String description, Constraints modifier, Action3 overlay, int changed, int defaults) {
        this.url = url;
        this.size = size;
        this.description = description;
        this.modifier = modifier;
        this.overlay = overlay;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The lowest bit of changed is set before it passes through
        // StateFlowView.updateChangedFlags, and the second argument is ignored. The first argument
        // must be a UiComposer, or the cast throws.
        SemanticsUtils.ListingImage(url, size, description, modifier, overlay, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1), defaults);
        return UnitValue.INSTANCE;
    }
}
