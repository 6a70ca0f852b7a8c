/*
 * Hands out AdDraftDto's serializer, the one shared AdDraftDtoSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of AdDraftDto. */
public final class AdDraftDtoCompanion {
    public final KSerializer<AdDraftDto> serializer() {
        return AdDraftDtoSerializer.INSTANCE;
    }
}
