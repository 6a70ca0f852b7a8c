package unnamed;

import kotlinx.coroutines.DisposableHandle;

/** Stands in for kotlinx.coroutines.DisposableHandle under the shrinker's name (a = dispose). */
public interface xf0 extends DisposableHandle {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
