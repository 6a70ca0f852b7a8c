/*
 * Check, chosen by kind, of whether the signed-in account and the store version still equal an
 * expected account id and version. Each kind reads its SessionManager from a different source, and
 * a returns the boolean result as an Object.
 */
package unnamed;

public final class ConversationMatcher implements jx0 {
    public final Object target;
    public final Object value;
    public final long id;
    public final byte kind;

    /**
     * Builds kind 0, where target is the refresher, value is the expected account and id is the
     * expected version.
     */
    public ConversationMatcher(TokenRefresher2 refresher, long id, AccountInfo account) {
        this.kind = 0;
        this.target = refresher;
        this.id = id;
        this.value = account;
    }

    public ConversationMatcher(Object target, Object value, long id, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
        this.id = id;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        long id = this.id;
        Object value = this.value;
        Object target = this.target;

        switch (kind) {
            // Kind 0 checks the version before the account, so a changed version returns false
            // without reading the account.
            case 0: {
                TokenRefresher2 refresher = (TokenRefresher2) target;
                AccountInfo expected = (AccountInfo) value;
                if (refresher.clock.getVersion() == id) {
                    AccountInfo current = refresher.clock.currentAccount();
                    String currentId = current != null ? current.id : null;
                    if (mb1.G(currentId, expected.id)) {
                        return true;
                    }
                }
                return false;
            }

            case 1: {
                SessionHolder holder = (SessionHolder) target;
                String expectedId = (String) value;
                SessionManager store = holder.accountStore;
                AccountInfo state = store.currentAccount();
                String idOfCurrent = state != null ? state.id : null;
                if (mb1.G(idOfCurrent, expectedId) && store.getVersion() == id) {
                    return true;
                }
                return false;
            }

            case 2: {
                StoreHolder storeHolder = (StoreHolder) target;
                String expectedId = (String) value;
                SessionManager store = storeHolder.accountStore;
                AccountInfo state = store.currentAccount();
                String currentId = state != null ? state.id : null;
                if (mb1.G(currentId, expectedId) && store.getVersion() == id) {
                    return true;
                }
                return false;
            }

            // Any kind other than 0, 1 or 2 lands here, with target as the expected id and value
            // as the SessionManager, and a null id returns false. Example: expected "u1", current
            // account "u1" and version 7 with id 7 gives true, while version 8 gives false.
            default: {
                String id1 = (String) target;
                SessionManager manager = (SessionManager) value;
                if (id1 != null) {
                    AccountInfo state = manager.currentAccount();
                    String id2 = state != null ? state.id : null;
                    if (mb1.G(id2, id1) && manager.getVersion() == id) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
