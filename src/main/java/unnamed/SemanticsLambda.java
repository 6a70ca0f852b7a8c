package unnamed;

/** The semantics block marking the my-listings title as a heading; the stand-in keeps no semantics. */
public final class SemanticsLambda implements ClickAction {
    public final byte kind;

    public SemanticsLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return UnitValue.INSTANCE;
    }
}
