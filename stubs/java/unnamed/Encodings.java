package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for kotlin.text.Charsets: UTF-8. */
public final class Encodings {
    public static final Charset DEFAULT = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
