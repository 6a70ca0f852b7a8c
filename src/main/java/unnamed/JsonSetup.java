package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.JsonBuilder;

/**
 * Json builder lambdas. Kind 1 configures the API client's Json: the response DTOs model only part of each
 * payload, so keys they don't declare are skipped.
 */
public final class JsonSetup implements Function1<JsonBuilder, Unit> {
    private final byte kind;

    public JsonSetup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(JsonBuilder builder) {
        if (kind == 1) {
            builder.setIgnoreUnknownKeys(true);
        }
        return Unit.INSTANCE;
    }
}
