package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text string helpers under the shrinker's name (replace = String.replace(old, new)). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(old, new). */
    public static String I(String text, String oldValue, String newValue) {
        return replace(text, oldValue, newValue);
    }

    /** startsWith(prefix, ignoreCase). */
    public static boolean K(String text, String prefix, boolean ignoreCase) {
        return startsWith(text, prefix, ignoreCase);
    }
}
