package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlin.coroutines.Continuation under the shrinker's name (f = getContext). */
public interface f60 extends Continuation<Object> {
    default r70 f() {
        return r70.of(getContext());
    }
}
