package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Stands in for kotlin.jvm.functions.Function0 under the name the code gives it.
 */
public interface ComposableFunction0 extends Function0<Object> {
}
