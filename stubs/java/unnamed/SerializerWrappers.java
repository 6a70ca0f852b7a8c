package unnamed;

import kotlinx.serialization.KSerializer;

/** Shrinker holder; here only BuiltinSerializersKt.getNullable (kotlinx.serialization) as nullable. */
public final class SerializerWrappers {
    private SerializerWrappers() {
    }

    public static ValueSerializer nullable(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }
}
