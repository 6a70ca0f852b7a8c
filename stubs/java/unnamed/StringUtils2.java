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

    public static boolean isBlank(String text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(char, startIndex, ignoreCase = false) with the $default mask. */
    public static int indexOf(String text, char c, int startIndex, int defaults) {
        // Ignores defaults: startIndex is always used, where Kotlin's $default bridge substitutes
        // 0 when the mask's startIndex bit is set.
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    public static java.util.List<String> split(String text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** indexOf(char, startIndex). */
    public static int R(String text, char c, int startIndex, int defaults) {
        return text.indexOf(c, startIndex);
    }

    /** trim(). */
    public static CharSequence k0(String text) {
        return trim(text);
    }

    /** kotlin's StringsKt.take. */
    public static String take(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** StringsKt.contains(CharSequence, Char). */
    public static boolean containsChar(String text, char c) {
        return text.indexOf(c) >= 0;
    }
}
