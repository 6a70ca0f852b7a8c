package unnamed;

/** Stands in for androidx.compose.ui.window.PopupProperties(focusable). */
public final class PopupProps {
    public final boolean focusable;

    /**
     * Only focusable is kept; the library's PopupProperties also takes dismiss and other window
     * options.
     */
    public PopupProps(boolean focusable) {
        this.focusable = focusable;
    }
}
