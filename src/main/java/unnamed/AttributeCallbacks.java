package unnamed;

/**
 * The value-change callback of one attribute field of the listing form: hands (key, value) to the form; a number
 * field (kind 0) keeps only the digits and the decimal separator.
 */
public final class AttributeCallbacks implements ClickAction {
    public final Action2 onValueChange;
    public final FormAttribute attribute;
    public final byte kind;

    public AttributeCallbacks(Action2 onValueChange, FormAttribute attribute, byte kind) {
        this.onValueChange = onValueChange;
        this.attribute = attribute;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        String text = (String) value;
        onValueChange.invoke(attribute.key, kind == 0 ? SemanticsUtils.normalizeNumericText(text) : text);
        return UnitValue.INSTANCE;
    }
}
