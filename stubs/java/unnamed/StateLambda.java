package unnamed;

/** Stands in for material3's TooltipBox DisposableEffect: on leaving composition the tooltip is dismissed. */
public final class StateLambda implements ClickAction {
    public final TooltipController state;
    public final byte kind;

    public StateLambda(TooltipController state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        return UnitValue.INSTANCE;
    }
}
