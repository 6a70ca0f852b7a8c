package unnamed;

/** Shrinker holder; here (O) a typed amount as plain ASCII digits (Arabic-Indic digits mapped, anything else dropped). */
public final class r40 {
    private r40() {
    }

    public static String O(String text) {
        String digits = NumberParser.normalize(text);
        return digits == null ? "" : digits;
    }
}
