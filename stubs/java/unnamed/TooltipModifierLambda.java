package unnamed;

/** Stands in for material3's tooltip anchor state handlers; the stand-in has no pointer input, so they are inert. */
public final class TooltipModifierLambda implements ClickAction {
    public final TooltipController state;
    public final byte kind;

    public TooltipModifierLambda(TooltipController state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object event) {
        return UnitValue.INSTANCE;
    }
}
