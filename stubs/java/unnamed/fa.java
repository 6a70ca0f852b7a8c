package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/** Shrinker holder; here kotlinx BuildersKt.launch$default (y): default context and start. */
public final class fa {
    private fa() {
    }

    public static Job2 y(CoroutineScope scope, Object context, Function2 block, int defaults) {
        // Context and defaults are ignored; the real launch$default honors them.
        return new JobHandle(BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
    }

    /** Float.VectorConverter. */
    public static final FloatVectorConverter D = FloatVectorConverter.INSTANCE;
}
