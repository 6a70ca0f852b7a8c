package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Stands in for kotlin.coroutines.intrinsics: the COROUTINE_SUSPENDED marker. */
public final class SuspendState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private SuspendState() {
    }
}
