package unnamed;

/** Shrinker holder; here only kotlin.jvm.internal.Intrinsics.areEqual (G). */
public final class mb1 {
    private mb1() {
    }

    public static boolean G(Object a, Object b) {
        return kotlin.jvm.internal.Intrinsics.areEqual(a, b);
    }
}
