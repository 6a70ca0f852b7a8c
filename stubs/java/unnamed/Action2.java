package unnamed;

import kotlin.jvm.functions.Function2;

/** Stands in for kotlin.jvm.functions.Function2 under the name SemanticsUtils gives it. */
public interface Action2 extends Function2<Object, Object, Object> {
}
