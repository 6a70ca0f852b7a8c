package unnamed;

/** kotlin.text.Charsets under the shrinker's name. */
public final class TextCharsets {
    public static final java.nio.charset.Charset UTF_8 = java.nio.charset.StandardCharsets.UTF_8;

    private TextCharsets() {
    }
}
