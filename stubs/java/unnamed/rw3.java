package unnamed;

import java.util.TimeZone;

/** Stand-in for okhttp's internal _UtilJvmKt (shrinker name {@code rw3}): {@code a} is its UTC time zone. */
public final class rw3 {
    public static final TimeZone a = okhttp3.internal._UtilJvmKt.UTC;

    private rw3() {
    }
}
