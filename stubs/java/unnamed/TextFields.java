package unnamed;

/**
 * Stands in for androidx.compose.material3.OutlinedTextField in its shrunk shape: records a field node with its value,
 * the label's text as hint, the enabled flag and the value-change handler.
 */
public final class TextFields {
    private TextFields() {
    }

    public static void outlinedField(String value, ClickAction onValueChange, Constraints modifier, boolean enabled, boolean readOnly, Object textStyle,
            ComposableBlock label, ComposableBlock placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, InputOptions keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object interactionSource, Object shape, UiComposer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.openNode(new UiNode("field"));
        node.value = value;
        node.onValueChange = onValueChange;
        node.enabled = (defaults & 8) != 0 || enabled;
        if (label != null) {
            label.invoke(composer, 0);
        }
        composer.closeNode();
        node.text = node.allText();
        node.children.clear();
    }
}
