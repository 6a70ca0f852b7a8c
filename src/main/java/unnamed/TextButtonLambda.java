package unnamed;

/**
 * A composable text button: the string resource as its label, the action on click.
 */
public final class TextButtonLambda implements Action2 {
    public final int label;
    public final Action0 onClick;

    public TextButtonLambda(int label, Action0 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Layouts.button(onClick, null, true, null, null, null, null, null, new ComposableBlock(0, false, new TextLambda(label)), (UiComposer) composer, 0, 0);
        return UnitValue.INSTANCE;
    }
}
