package unnamed;

/** Stand-in for the shrinker's merged class {@code mb1}: {@code G} is kotlin.jvm.internal.Intrinsics.areEqual. */
public final class mb1 {
    private mb1() {
    }

    public static boolean G(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
