package unnamed;

import kotlinx.serialization.KSerializer;

/** Shrinker holder; here only BuiltinSerializersKt.getNullable (kotlinx.serialization) as w. */
public final class zq {
    private zq() {
    }

    public static ee1 w(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }
}
