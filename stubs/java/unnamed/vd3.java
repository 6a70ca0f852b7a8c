package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.SynchronizedLazyImpl under the shrinker's name: hands on to kotlin's lazy. */
public final class vd3 implements Lazy<Object> {
    private final Lazy<Object> lazy;

    public vd3(Function0<?> initializer) {
        this.lazy = LazyKt.lazy((Function0<Object>) initializer);
    }

    @Override
    public Object getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }
}
