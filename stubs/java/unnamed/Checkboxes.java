package unnamed;

/**
 * Stands in for material3's Checkbox in a toggleable row with its label (Row(Modifier.toggleable(checked, role =
 * Role.Checkbox, onValueChange)) { Checkbox(checked, null); label() }): records a check node with its state, its
 * enabled flag, the handler that gets the new state, and the label's text.
 */
public final class Checkboxes {
    private Checkboxes() {
    }

    public static void labelled(boolean checked, ClickAction onCheckedChange, boolean enabled, ComposableBlock label, UiComposer composer) {
        UiNode node = composer.openNode(new UiNode("check"));
        node.value = checked;
        node.onValueChange = onCheckedChange;
        node.enabled = enabled;
        label.invoke(composer, 0);
        composer.closeNode();
    }
}
