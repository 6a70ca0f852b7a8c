package unnamed;

/** The label of an attribute field: its label, with " *" when it is required. */
public final class AttributeLabel implements Action2 {
    public final FormAttribute attribute;
    public final byte kind;

    public AttributeLabel(FormAttribute attribute, byte kind) {
        this.attribute = attribute;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return new TextLambda(attribute.label.concat(attribute.required ? " *" : ""), kind).invoke(composer, changed);
    }
}
