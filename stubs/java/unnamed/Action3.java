package unnamed;

import kotlin.jvm.functions.Function3;

/** Stands in for kotlin.jvm.functions.Function3 under the name SemanticsUtils gives it. */
public interface Action3 extends Function3<Object, Object, Object, Object> {
}
