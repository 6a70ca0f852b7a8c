package unnamed;

/** Stands in for androidx.compose.material3.TextKt.Text in its shrunk shape: records a text node with its colour. */
public final class Texts {
    private Texts() {
    }

    public static void text(String text, Constraints modifier, long color, long fontSize, long letterSpacing, Object fontWeight, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, TextAppearance style, UiComposer composer, int changed, int changed1, int defaults) {
        UiNode node = composer.emit(new UiNode("text", text));
        node.color = color;
    }

    /** String concatenation as the compiler's StringBuilder chain. */
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
