package unnamed;

/** Shrinker holder; here kotlin StringsKt.take (j0). */
public final class tb3 {
    private tb3() {
    }

    public static String j0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** StringsKt.isBlank. */
    public static boolean U(String text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
