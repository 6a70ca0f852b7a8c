package unnamed;

/** A value-change callback that ignores the value (a read-only field's). */
public final class NoOpLambda implements ClickAction {
    public final byte kind;

    public NoOpLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return UnitValue.INSTANCE;
    }
}
