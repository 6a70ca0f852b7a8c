/*
 * Hands out AckDataDto's serializer, the one shared AckDataDtoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of AckDataDto. */
public final class AckDataDtoCompanion {
    public final KSerializer<AckDataDto> serializer() {
        return AckDataDtoSerializer.INSTANCE;
    }
}
