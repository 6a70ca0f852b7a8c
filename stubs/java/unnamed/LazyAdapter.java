package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Hands kotlin.LazyKt.lazy(mode, initializer) on under the shrinker's Lazy name (qg1); used by ev and Painters. */
final class LazyAdapter implements qg1 {
    private final Lazy<?> real;

    LazyAdapter(zj1 mode, Function0<?> initializer) {
        this.real = LazyKt.lazy(mode.real, initializer);
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

}
