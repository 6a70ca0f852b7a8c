package unnamed;

/** Stands in for androidx.compose.ui.window.AndroidPopup_androidKt.Popup: its content is recorded in place. */
public final class Popups {
    private Popups() {
    }

    public static void popup(TooltipPositioner positioner, Action0 onDismiss, PopupProps properties, ComposableBlock content, UiComposer composer, int changed, int defaults) {
        composer.openNode(new UiNode("column"));
        content.invoke(composer, 0);
        composer.closeNode();
    }
}
