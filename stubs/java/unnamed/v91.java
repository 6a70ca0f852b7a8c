package unnamed;

import kotlinx.coroutines.internal.DispatchedContinuationKt;

/** Stands in for the shrinker's holder of kotlinx's REUSABLE_CLAIMED symbol (r). */
public final class v91 {
    public static final Object r = DispatchedContinuationKt.REUSABLE_CLAIMED;

    private v91() {
    }
}
