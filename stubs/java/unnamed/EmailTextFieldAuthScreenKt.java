package unnamed;

/**
 * Stands in for androidx.compose.material3.TextKt.Text where the code names it Caption (see DetailText.b).
 */
public final class EmailTextFieldAuthScreenKt {
    private EmailTextFieldAuthScreenKt() {
    }

    public static void Caption(String text, Object modifier, long color, long fontSize, long letterSpacing,
            Object fontWeight, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object style,
            ty0 composer, int changed, int changed1, int defaults) {
        // Unlike material3's Text, which applies every styling argument, this only records a text
        // node with its text and colour.
        DetailText.b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines,
                minLines, style, composer, changed, changed1, defaults);
    }
}
