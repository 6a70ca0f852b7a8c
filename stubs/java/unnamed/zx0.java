package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for kotlin.jvm.functions.Function3 under its shrunk name, whose method is e.
 */
public interface zx0 extends Function3<Object, Object, Object, Object> {
    Object e(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return e(p1, p2, p3);
    }
}
