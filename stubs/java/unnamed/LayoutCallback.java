package unnamed;

/** Stands in for the callback of androidx.compose.ui.layout.OnGloballyPositionedModifier. */
public interface LayoutCallback {
}
