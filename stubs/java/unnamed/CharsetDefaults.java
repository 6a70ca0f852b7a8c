package unnamed;

import java.nio.charset.Charset;
import kotlin.text.Charsets;

/** Stands in for the shrinker's name of kotlin.text.Charsets: a = UTF_8. */
public final class CharsetDefaults {
    public static final Charset a = Charsets.UTF_8;

    private CharsetDefaults() {
    }
}
