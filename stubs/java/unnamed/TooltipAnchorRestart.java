package unnamed;

/** Stands in for the restart block of material3's tooltip anchor (SemanticsUtils.TooltipAnchor). */
public final class TooltipAnchorRestart implements Action2 {
    public final TooltipController state;
    public final StateBox anchorState;
    public final ComposableBlock content;
    public final int changed;

    public TooltipAnchorRestart(TooltipController state, StateBox anchorState, ComposableBlock content, int changed) {
        this.state = state;
        this.anchorState = anchorState;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        SemanticsUtils.TooltipAnchor(state, anchorState, content, (UiComposer) composer, StateFlowView.updateChangedFlags(changed | 1));
        return UnitValue.INSTANCE;
    }
}
