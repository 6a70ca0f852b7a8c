package unnamed;

/** Holds the session of a screen; ConversationMatcher kind 1 checks its accountStore. */
public class SessionHolder {
    public final SessionManager accountStore;

    public SessionHolder(SessionManager accountStore) {
        this.accountStore = accountStore;
    }
}
