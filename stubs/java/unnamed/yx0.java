package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for kotlin.jvm.functions.Function2 under its shrunk name, whose method is g.
 */
public interface yx0 extends Function2<Object, Object, Object> {
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }
}
