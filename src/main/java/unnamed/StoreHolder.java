package unnamed;

/** Holds the session of a store; ConversationMatcher kind 2 checks its accountStore. */
public class StoreHolder {
    public final SessionManager accountStore;

    public StoreHolder(SessionManager accountStore) {
        this.accountStore = accountStore;
    }
}
