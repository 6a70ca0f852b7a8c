package unnamed;

/** Stands in for a modifier attaching the tooltip controller's state handler; inert. */
public final class StateModifiers {
    private StateModifiers() {
    }

    public static Constraints attach(Constraints modifier, TooltipController state, Object handler) {
        return modifier;
    }
}
