package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.ArrayListSerializer;

/** Lazy child-serializer builder: kind 14 gives the list serializer of SavedSearchRowsEnvelopeDto.data (rows). */
public final class fi2 implements Function0<Object> {
    private final byte kind;

    public fi2(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 14) {
            return new ArrayListSerializer<>(yx.a);
        }
        throw new IllegalStateException("kind " + kind);
    }
}
