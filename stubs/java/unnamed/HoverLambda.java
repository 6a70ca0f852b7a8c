package unnamed;

/** Stands in for material3's tooltip hover handler; the stand-in has no pointer input, so it is inert. */
public final class HoverLambda implements ClickAction {
    public final UiScope scope;
    public final TooltipController state;
    public final byte kind;

    public HoverLambda(UiScope scope, TooltipController state, byte kind) {
        this.scope = scope;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return UnitValue.INSTANCE;
    }
}
