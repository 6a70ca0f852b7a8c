package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Stands in for kotlin.jvm.functions.Function3 under the shrunk name TriFunction extends.
 */
public interface gy0 extends Function3<Object, Object, Object, Object> {
}
