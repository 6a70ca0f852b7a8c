package unnamed;

/**
 * Captures every argument of one StateFlowView.render call, so that call can repeat that render in
 * a given ComposeScope with the same inputs.
 */
public final class ReplayHandler
        implements TwoArgCallback
{
    public final MotionSpec spec;
    public final OverrideSet overrides;
    public final boolean enabled;
    public final LayoutSpec layout;
    public final int flagsA;
    public final ShapeStyle shape;
    public final PaddingProvider padding;
    public final ColorSet colors;
    public final ClickAction onClick;
    public final ThemeColors theme;
    public final int flagsB;
    public final boolean checked;
    public final short extra;
    public final ItemSource items;
    public final Modifier2 modifier;

    public ReplayHandler(Modifier2 modifier, ItemSource items, PaddingProvider padding, boolean enabled, ShapeStyle shape, boolean checked, ColorSet colors, MotionSpec spec, LayoutSpec layout, ThemeColors theme, OverrideSet overrides, ClickAction onClick, int flagsA, int flagsB, int extra)
    {
        this.modifier = modifier;
        this.items = items;
        this.padding = padding;
        this.enabled = enabled;
        this.shape = shape;
        this.checked = checked;
        this.colors = colors;
        this.spec = spec;
        this.layout = layout;
        this.theme = theme;
        this.overrides = overrides;
        this.onClick = onClick;
        this.flagsA = flagsA;
        this.flagsB = flagsB;
        // Only the low 16 bits of extra are kept.
        this.extra = (short) extra;
    }

    @Override
    public final Object call(Object p1, Object p2)
    {
        ComposeScope scope = (ComposeScope) p1;
        ((Integer) p2).getClass();
        // The lowest bit of flagsA is forced on before the flags are updated. flagsB is updated as
        // it is.
        int changedA = StateFlowView.updateChangedFlags(flagsA | 1);
        int changedB = StateFlowView.updateChangedFlags(flagsB);
        StateFlowView.render(modifier, items, padding, enabled, shape, checked, colors, spec, layout, theme, overrides, onClick, scope, changedA, changedB, extra);
        return UnitValue.INSTANCE;
    }
}
