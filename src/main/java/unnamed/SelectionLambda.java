package unnamed;

/** A picker's choice: hands the value on and closes the picker. */
public final class SelectionLambda implements ClickAction {
    public final ClickAction onSelect;
    public final StateBox expanded;
    public final byte kind;

    public SelectionLambda(ClickAction onSelect, StateBox expanded, byte kind) {
        this.onSelect = onSelect;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        onSelect.invoke(value);
        expanded.setValue(Boolean.FALSE);
        return UnitValue.INSTANCE;
    }
}
