/*
 * Companion accessor: each serializer() call returns SavedSearchRowsEnvelopeDtoSerializer's shared
 * INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of SavedSearchRowsEnvelopeDto. */
public final class yw2 {
    public final KSerializer<SavedSearchRowsEnvelopeDto> serializer() {
        return SavedSearchRowsEnvelopeDtoSerializer.INSTANCE;
    }
}
