package unnamed;

/**
 * Stands in for androidx.compose.ui.semantics.SemanticsPropertiesKt: a is its delegated-property table, c sets the
 * content description, e the live region, f the role.
 */
public final class b33 {
    public static final de1[] a = new de1[40];

    private b33() {
    }

    public static void c(d33 receiver, String value) {
        receiver.a(a33.a, java.util.Collections.singletonList(value));
    }

    public static void e(d33 receiver, int liveRegion) {
        receiver.a(a33.e, liveRegion);
    }

    public static void f(d33 receiver, int role) {
        receiver.a(a33.z, role);
    }
}
