package unnamed;

/**
 * Stands in for library helpers the shrinker merged into ComposeUtils: B reads a CompositionLocal map
 * (CompositionLocalMapKt.read), c is a shrunk composable that shows a placeholder without text; lazyColumn is
 * foundation's LazyColumn (its items composed in order), currentKeyHash the composer's compound key hash, rectOf
 * geometry's Rect(offset, size), and isVisible the listing form's check whether an attribute shows.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    public static Object B(ModifierNode map, NodeKey key) {
        return ((LocalMap) map).get(key);
    }

    public static void c(Modifier modifier, ty0 composer, int changed) {
        composer.emit(new UiNode("progress"));
    }

    public static int currentKeyHash(UiComposer composer) {
        return Long.hashCode(composer.compoundKeyHash);
    }

    /** Rect(offset, size), both packed floats. */
    public static Bounds rectOf(long offset, long size) {
        float left = Float.intBitsToFloat((int) (offset >> 32));
        float top = Float.intBitsToFloat((int) offset);
        return new Bounds(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size));
    }

    /** LazyColumn: content adds the items to a LazyListContent; each is composed in its own group, keyed by its key. */
    public static void lazyColumn(Object state, Object modifier, ContentPadding contentPadding, VerticalArrangement arrangement, Object horizontalAlignment,
            Object flingBehavior, boolean reverseLayout, Object overscroll, ClickAction content, UiComposer composer, int changed, int defaults) {
        LazyListContent items = new LazyListContent();
        content.invoke(items);
        composer.openNode(new UiNode("column"));
        for (int index = 0; index < items.keys.size(); index++) {
            composer.startMovableGroup(-1, 0, items.keys.get(index), null);
            items.contents.get(index).invoke(null, composer, 0);
            composer.endGroup(false);
        }
        composer.closeNode();
    }

    /** Whether the listing form shows an attribute; the schema carries no visibility rule, so every attribute shows. */
    public static boolean isVisible(FormAttribute attribute, java.util.Map values) {
        return true;
    }

    /** The text-input session's update: hands the field's current value and transformation to the session. */
    public static void syncSession(FieldController controller, InputSession session, Object value, LayoutInfo layout, Object transformation) {
        session.update(value, transformation);
    }

    /** Ends a text-input session. */
    public static void endSession(InputSession session) {
        session.dispose();
    }

    /** Modifier.clip(shape) under ChipRow's name; inert. */
    public static Modifier outlined(Modifier modifier, ButtonShape shape) {
        return modifier;
    }

    /** OutlinedTextField under ChipRow's name: a field node showing its label as the hint. */
    public static void outlinedTextField(String value, ClickAction onValueChange, Modifier modifier, boolean enabled, boolean readOnly, Object textStyle,
            ContentDescriptor label, Object placeholder, Object leadingIcon, Object trailingIcon, Object supportingText, boolean isError,
            Object visualTransformation, Object keyboardOptions, Object keyboardActions, boolean singleLine, int maxLines, int minLines,
            Object shape, Object colors, ty0 composer, int changed, int changed1, int defaults) {
        UiNode node = composer.openNode(new UiNode("field"));
        node.value = value;
        node.onValueChange = onValueChange;
        if (label != null) {
            label.invokeContent(composer);
        }
        composer.closeNode();
        node.text = node.allText();
        node.children.clear();
    }

    /** A chip (AssistChip-like surface) with its content. */
    public static void chip(Modifier modifier, ButtonShape shape, Object colors, Object border, ContentDescriptor content, ty0 composer, int changed, int defaults) {
        content.invokeContent(composer);
    }

    /** Modifier.clip(shape) on a Constraints modifier (inert). */
    public static Constraints clip(Constraints modifier, Object shape) {
        return modifier;
    }
}
