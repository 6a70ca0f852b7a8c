package unnamed;

/** Stands in for androidx.compose.ui.layout.OnGloballyPositionedElement; the stand-in places nothing, so it is inert. */
public final class CallbackElement implements Constraints {
    public final LayoutCallback callback;

    public CallbackElement(LayoutCallback callback) {
        this.callback = callback;
    }

    /** onPlaced and drawWithContent callbacks (ComposeStyles): inert here. */
    public CallbackElement(ClickAction onPlaced, ClickAction onDraw) {
        this.callback = null;
    }
}
