package unnamed;

/**
 * Stands in for androidx.compose.material3.TextKt.Text in its shrunk shape (text, modifier, color, font size, letter
 * spacing, font weight, line height, overflow, soft wrap, max lines, min lines, style; then the composer and flags).
 * It records a text node with the text and its colour.
 */
public final class DetailText {
    private DetailText() {
    }

    public static void b(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ty0 composer,
            int changed, int changed1, int defaults) {
        UiNode node = composer.emit(new UiNode("text", text));
        node.color = color;
    }

    /** material3's Text under the search screen's name. */
    public static void text(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object style, UiComposer composer, int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    /** Text under ActionCallbacks' name. */
    public static void render(String text, Object modifier, long color, long fontSize, long letterSpacing, Object fontWeight,
            long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style, ty0 composer,
            int changed, int changed1, int defaults) {
        b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults);
    }
}
