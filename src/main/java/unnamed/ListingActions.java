package unnamed;

/**
 * What the my-listings screen hands back to its host besides opening a listing: editing one.
 */
public interface ListingActions {
    void edit(CacheRecord listing);
}
