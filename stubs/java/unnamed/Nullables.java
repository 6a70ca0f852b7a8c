package unnamed;

import kotlinx.serialization.KSerializer;

/** Shrinker holder; here only BuiltinSerializersKt.getNullable (kotlinx.serialization) as of. */
public final class Nullables {
    private Nullables() {
    }

    public static ValueSerializer of(KSerializer<?> serializer) {
        return KAdapter.nullableOf(serializer);
    }
}
