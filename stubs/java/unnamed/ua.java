package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for kotlin.jvm.functions.Function1 under the shrinker's name; i is invoke. */
public interface ua extends Function1<Object, Object> {
    Object i(Object p1);

    @Override
    default Object invoke(Object p1) {
        return i(p1);
    }
}
