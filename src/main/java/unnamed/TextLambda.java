package unnamed;

/**
 * A composable text: a given string (kinds 4 and 9 a field's unit suffix, 5 a field's label, 6 its placeholder, 7 a
 * dialog's title) or a string resource. It also serves as a button's row content.
 */
public final class TextLambda implements Action2, Action3 {
    public final String text;
    public final int resource;
    public final byte kind;

    public TextLambda(String text, byte kind) {
        this.text = text;
        this.resource = 0;
        this.kind = kind;
    }

    public TextLambda(int resource) {
        this.text = null;
        this.resource = resource;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        UiComposer c = (UiComposer) composer;
        int flags = (Integer) changed;
        if (c.shouldExecute(flags & 1, (flags & 3) != 2)) {
            Texts.text(text != null ? text : StringRes.get(resource, c), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, c, 0, 0, 131070);
        } else {
            c.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
