package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Shrinker holder; here only kotlinx.serialization.json.JsonKt.Json(Json.Default, builderAction) (json). */
public final class ValueFactories {
    private ValueFactories() {
    }

    public static Json json(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }
}
