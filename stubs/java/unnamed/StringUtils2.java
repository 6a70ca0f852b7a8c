package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text string helpers (StringsKt). */
public final class StringUtils2 {
    private StringUtils2() {
    }

    public static CharSequence trim(String text) {
        return StringsKt.trim((CharSequence) text);
    }

    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }
}
