package unnamed;

/** Stands in for the restart block of material3's TooltipBox (SemanticsUtils.TooltipBox). */
public final class TooltipBoxRestart implements Action2 {
    public final TooltipPositioner positioner;
    public final ComposableBlock tooltip;
    public final TooltipController state;
    public final ComposableBlock content;
    public final int changed;

    public TooltipBoxRestart(TooltipPositioner positioner, ComposableBlock tooltip, TooltipController state, ComposableBlock content, int changed) {
        this.positioner = positioner;
        this.tooltip = tooltip;
        this.state = state;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SemanticsUtils.TooltipBox(positioner, tooltip, state, content, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
