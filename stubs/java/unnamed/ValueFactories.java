package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/** Shrinker holder; here only kotlinx.serialization.json.JsonKt.Json(Json.Default, builderAction) (json) and Compose's Color(argb) (color). */
public final class ValueFactories {
    private ValueFactories() {
    }

    public static Json json(Function1<? super JsonBuilder, Unit> builderAction) {
        return JsonKt.Json(Json.Default, builderAction);
    }

    /** androidx.compose.ui.graphics.Color(argb): the colour value with the ARGB in its high 32 bits. */
    public static long color(long argb) {
        return argb << 32;
    }
}
