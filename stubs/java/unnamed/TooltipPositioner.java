package unnamed;

/** Stands in for androidx.compose.ui.window.PopupPositionProvider (the tooltip's); the stand-in places nothing. */
public interface TooltipPositioner {
}
