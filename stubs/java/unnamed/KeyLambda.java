package unnamed;

/** Stands in for material3's tooltip key handler; the stand-in sends no key events, so it handles none. */
public final class KeyLambda implements ClickAction {
    public final TooltipController state;
    public final StateBox anchorState;
    public final byte kind;

    public KeyLambda(TooltipController state, StateBox anchorState, byte kind) {
        this.state = state;
        this.anchorState = anchorState;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return Boolean.FALSE;
    }
}
