package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for kotlin.jvm.functions.Function1 under the name the code gives it.
 */
public interface ClickAction extends Function1<Object, Object> {
}
