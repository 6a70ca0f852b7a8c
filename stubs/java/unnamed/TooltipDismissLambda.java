package unnamed;

/** Stands in for material3's tooltip dismiss request: hides the tooltip. */
public final class TooltipDismissLambda implements Action0 {
    public final TooltipController state;
    public final UiScope scope;
    public final StateBox anchorState;
    public final byte kind;

    public TooltipDismissLambda(TooltipController state, UiScope scope, StateBox anchorState, byte kind) {
        this.state = state;
        this.scope = scope;
        this.anchorState = anchorState;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Dismisses at once; material3 launches the dismiss in scope.
        state.dismiss();
        return UnitValue.INSTANCE;
    }
}
