package unnamed;

/** Stands in for androidx.compose.foundation.layout.BoxKt (Box(modifier) and the box measure policy). */
public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy measurePolicy(BoxAlign alignment, boolean propagateMinConstraints) {
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    /** An empty box shows nothing, unless it is clickable: then it is recorded as a button without text. */
    public static void box(Constraints modifier, UiComposer composer, int changed) {
        if (modifier instanceof ClickableModifier) {
            UiNode node = composer.emit(new UiNode("button"));
            node.onClick = ((ClickableModifier) modifier).onClick;
        }
    }
}
