package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.jvm.functions.Function0 under the name SemanticsUtils gives it. */
public interface Action0 extends Function0<Object> {
}
