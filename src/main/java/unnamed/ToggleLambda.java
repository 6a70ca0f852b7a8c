package unnamed;

/**
 * Sets a remembered state: kind 0 flips it (the search's filters panel), kinds 16 and 18 open a picker (true), 17 and 19 close it (false), 25 clears the pending
 * confirmation (null).
 */
public final class ToggleLambda implements Action0, ComposableFunction0 {
    public final StateBox state;
    public final byte kind;

    public ToggleLambda(StateBox state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        state.setValue(kind == 25 ? null : (Object) (kind == 0 ? !(Boolean) state.getValue() : kind == 16 || kind == 18));
        return UnitValue.INSTANCE;
    }

    @Override
    public Object a() {
        return invoke();
    }
}
