package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text's startsWith(prefix, ignoreCase). */
public final class TextPrefixes {
    private TextPrefixes() {
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }
}
