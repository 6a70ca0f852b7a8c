/*
 * Companion whose serializer() returns the StartedConversationDataDtoSerializer singleton.
 */
package unnamed;

public final class ListingDtoCompanion {
    public final ee1 serializer() {
        return StartedConversationDataDtoSerializer.INSTANCE;
    }
}
