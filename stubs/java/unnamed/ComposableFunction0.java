package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for kotlin.jvm.functions.Function0 under the shrinker's name (a = invoke). */
public interface ComposableFunction0 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
