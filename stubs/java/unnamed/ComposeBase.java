package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/** Stands in for the shrinker's merged static class ComposeBase; checkParallelism is kotlinx's LimitedDispatcherKt one. */
public class ComposeBase {
    protected ComposeBase() {
    }

    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }
}
