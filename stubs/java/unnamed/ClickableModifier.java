package unnamed;

/** Stands in for androidx.compose.foundation.ClickableElement: carries the click to the node that shows it. */
public final class ClickableModifier implements Constraints {
    public final Action0 onClick;

    public ClickableModifier(Action0 onClick) {
        this.onClick = onClick;
    }
}
