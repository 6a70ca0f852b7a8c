package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the shrinker's merged class ComposeNodeOps; createStateHolder is a state whose value the factory makes on first read. */
public class ComposeNodeOps {
    public static MutableStateHolder createStateHolder(Function0<?> factory) {
        kotlin.Lazy<?> value = kotlin.LazyKt.lazy(factory);
        return value::getValue;
    }
}
