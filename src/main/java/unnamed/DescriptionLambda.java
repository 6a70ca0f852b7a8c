package unnamed;

/** The semantics block giving a field its content description; the stand-in keeps no semantics. */
public final class DescriptionLambda implements ClickAction {
    public final String description;
    public final byte kind;

    public DescriptionLambda(String description, byte kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object properties) {
        return UnitValue.INSTANCE;
    }
}
