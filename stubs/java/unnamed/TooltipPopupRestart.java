package unnamed;

/** Stands in for the restart block of material3's TooltipPopup (SemanticsUtils.TooltipPopup). */
public final class TooltipPopupRestart implements Action2 {
    public final TooltipPositioner positioner;
    public final TooltipController state;
    public final UiScope scope;
    public final boolean focusable;
    public final StateBox anchorState;
    public final ComposableBlock tooltip;
    public final int changed;

    public TooltipPopupRestart(TooltipPositioner positioner, TooltipController state, UiScope scope, boolean focusable, StateBox anchorState, ComposableBlock tooltip,
            int changed) {
        this.positioner = positioner;
        this.state = state;
        this.scope = scope;
        this.focusable = focusable;
        this.anchorState = anchorState;
        this.tooltip = tooltip;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SemanticsUtils.TooltipPopup(positioner, state, scope, focusable, anchorState, tooltip, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
