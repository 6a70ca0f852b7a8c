/*
 * Gives out the single shared OwnerListingDtoSerializer for OwnerListingDto values.
 */
package unnamed;

/** Companion of OwnerListingDto. */
public final class OwnerListingDtoCompanion {
    public final ee1 serializer() {
        return OwnerListingDtoSerializer.INSTANCE;
    }
}
