package unnamed;

import kotlinx.serialization.KSerializer;

/** Shrinker holder; here only BuiltinSerializersKt.getNullable (kotlinx.serialization) as w and nullable. */
public final class CoroutineScopeProvider {
    private CoroutineScopeProvider() {
    }

    public static ee1 w(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }

    public static KSerializer nullable(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }
}
