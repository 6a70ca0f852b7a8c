package unnamed;

import kotlin.jvm.internal.Intrinsics;

/** Stands in for the shrinker's merged helper class; areEqual is kotlin's Intrinsics.areEqual. */
public final class Helpers {
    private Helpers() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
