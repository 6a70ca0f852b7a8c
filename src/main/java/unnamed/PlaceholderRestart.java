/*
 * Re-runs SemanticsUtils.ImagePlaceholder with the size and description captured when the block
 * was made, setting bit 0 of changed before updateChangedFlags rebuilds the flags.
 */
package unnamed;

/** Restart block of SemanticsUtils.ImagePlaceholder. */
public final class PlaceholderRestart implements Action2 {
    public final float size;
    public final String description;
    public final int changed;

    public PlaceholderRestart(float size, String description, int changed) {
        this.size = size;
        this.description = description;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SemanticsUtils.ImagePlaceholder(size, description, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
