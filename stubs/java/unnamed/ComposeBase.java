package unnamed;

import kotlinx.coroutines.internal.LimitedDispatcherKt;

/** Stands in for the shrinker's merged static class ComposeBase; checkParallelism is kotlinx's LimitedDispatcherKt one. */
public class ComposeBase {
    protected ComposeBase() {
    }

    public static void checkParallelism(int parallelism) {
        LimitedDispatcherKt.checkParallelism(parallelism);
    }

    /** kotlinx's Json { builderAction } as a ConfiguredJson. */
    public static ConfiguredJson buildJson(kotlin.jvm.functions.Function1 builderAction) {
        return new ConfiguredJson(kotlinx.serialization.json.JsonKt.Json(kotlinx.serialization.json.Json.Default, builderAction));
    }
}
