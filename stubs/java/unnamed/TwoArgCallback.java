package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under the name ReplayHandler gives it (call = invoke). */
public interface TwoArgCallback extends Function2<Object, Object, Object> {
    Object call(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return call(p1, p2);
    }
}
