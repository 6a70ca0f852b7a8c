package unnamed;

import kotlin.text.StringsKt;

/** Stands in for kotlin.text string helpers under the shrinker's name (replace = String.replace(old, new)). */
public final class StringUtils {
    private StringUtils() {
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }
}
