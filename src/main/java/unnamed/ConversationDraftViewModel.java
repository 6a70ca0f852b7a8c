/*
 * View model for one conversation's message draft and thread, keeping a DraftUiState and a sending
 * flag in sa3 state objects. Construction reads the conversation id and any saved draft from the
 * route, records the current account id and store version, and starts a load job. Saves, mark-read
 * and older-message loads launch jobs only while isActiveConversation confirms the same account,
 * the same store version and no send in progress. State writes loop on draftState.g until it
 * accepts the value just read paired with its updated copy.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class ConversationDraftViewModel extends js3 {
    /**
     * Holds NotFound, Forbidden and Unauthorized, filled once in the static block.
     */
    public static final Set AUTH_ERROR_CODES;
    public final CachingRepository sessionSource;
    public final DraftStore draftRepository;
    public final SessionManager accountStore;
    public final gx2 routeParams;
    public final String conversationId;
    public final String ownerId;
    public final sa3 draftState;
    public final hl2 draftFlow;
    public final sa3 sendingState;
    public final hl2 sendingFlow;
    /**
     * Incremented on every accepted saveDraft, and the new value is passed to the launched
     * DraftSaveAction.
     */
    public long draftVersion;
    public final long loadedAt;
    public x93 saveJob;
    public x93 debounceJob;
    public x93 cleanupJob;
    public x93 loadJob;
    public x93 markReadJob;
    public x93 syncJob;
    public long syncVersion;

    public ConversationDraftViewModel(CachingRepository sessionSource, DraftStore draftRepository, SessionManager accountStore, gx2 routeParams) {
        super();
        this.sessionSource = sessionSource;
        this.draftRepository = draftRepository;
        this.accountStore = accountStore;
        this.routeParams = routeParams;
        // A missing conversationId route entry becomes "", so conversationId is never null.
        String routeConversationId = (String) routeParams.a("conversationId");
        if (routeConversationId == null) {
            routeConversationId = "";
        }

        this.conversationId = routeConversationId;
        AccountInfo account = accountStore.currentAccount();
        this.ownerId = account != null ? account.id : null;
        // Version snapshot checked by isActiveConversation; once the store's version differs, this
        // instance stops saving, marking read and loading older messages.
        this.loadedAt = accountStore.getVersion();
        String resolvedDraft = "";
        // A saved draft is restored only when the route's messageDraftOwner equals the signed-in
        // account id. A null saved draft becomes "" before tb3.j0 with 2000, and any other owner
        // leaves the draft empty.
        if (this.ownerId != null && mb1.G(routeParams.a("messageDraftOwner"), this.ownerId)) {
            String savedDraft = (String) routeParams.a("messageDraft");
            if (savedDraft != null) {
                resolvedDraft = savedDraft;
            }

            resolvedDraft = tb3.j0(resolvedDraft, 2000);
        }

        this.draftState = r90.h(new DraftUiState(3807, resolvedDraft, this.ownerId));
        this.draftFlow = gv.p(this.draftState);
        this.sendingState = r90.h(Boolean.FALSE);
        this.sendingFlow = gv.p(this.sendingState);
        // With no signed-in account the draft state is replaced outright, and with one saveDraft
        // runs at once. The load action below starts in both cases.
        if (this.ownerId == null) {
            this.draftState.j(null, new DraftUiState(4092, null, null));
        } else {
            this.saveDraft();
        }

        fa.y(zq.x(this), null, new DraftLoadAction(this, null, (byte) 1), 3);
    }

    /**
     * True only when there is an owner, the current account id still equals it, the store version
     * equals loadedAt and no send is running. Example: the same account id with version 6 against
     * a loadedAt of 5 returns false.
     */
    public final boolean isActiveConversation() {
        String owner = this.ownerId;
        if (owner != null) {
            SessionManager store = this.accountStore;
            AccountInfo account = store.currentAccount();
            String currentId = account != null ? account.id : null;
            if (mb1.G(currentId, owner) && store.getVersion() == this.loadedAt && !((Boolean) this.sendingState.getValue())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Does nothing when the conversation is inactive. Otherwise it cancels the pending debounce
     * and save jobs before updating the state, so the job launched below is the only save job this
     * instance keeps.
     */
    public final void saveDraft() {
        if (this.isActiveConversation()) {
            ++this.draftVersion;
            long version = this.draftVersion;
            ic1 pendingJob = this.debounceJob;
            if (pendingJob != null) {
                pendingJob.c(null);
            }

            pendingJob = this.saveJob;
            if (pendingJob != null) {
                pendingJob.c(null);
            }

            // Rereads draftState on each pass until state.g accepts the value read and its copy;
            // the save job is launched only after that.
            while (true) {
                sa3 state = this.draftState;
                Object previous = state.getValue();
                DraftUiState updated = DraftUiState.copy((DraftUiState) previous, true, null, null, null, null, null, false, null, null, null, false, 4092);
                if (state.g(previous, updated)) {
                    this.saveJob = fa.y(zq.x(this), null, new DraftSaveAction(this, version, null), 3);
                    break;
                }
            }
        }

    }

    /**
     * Loops on draftState.g in the same way as saveDraft, but runs without the
     * isActiveConversation check and writes xj3.a through mask 3583.
     */
    public final void clearDraft() {
        sa3 state;
        Object previous;
        do {
            state = this.draftState;
        } while (!state.g(previous = state.getValue(),
                DraftUiState.copy((DraftUiState) previous, false, null, null, null, null, null, false, null, xj3.a, null, false, 3583)));
    }

    public final void markReadIfReceived() {
        DraftUiState state = (DraftUiState) this.draftState.getValue();
        List messages = state.messages;
        // The thread is marked read only when some message is from another sender and has no
        // failure.
        if (messages == null || !messages.isEmpty()) {
            Iterator iterator = messages.iterator();
            ChatMessage message;
            // look for a message from someone else that has not failed
            do {
                if (!iterator.hasNext()) {
                    return;
                }

                message = (ChatMessage) iterator.next();
            } while (message.failure != null || mb1.G(message.senderId, state.currentUserId));

            // Marking read needs both a qualifying message and an active conversation, and the new
            // job is stored in markReadJob for the b() check below.
            if (this.isActiveConversation()) {
                ic1 job = this.markReadJob;
                // While the existing mark-read job reports b() as true, no second one is launched.
                if (job != null && job.b()) {
                    return;
                }

                this.markReadJob = fa.y(zq.x(this), null, new DraftLoadAction(this, null, (byte) 2), 3);
            }
        }

    }

    static {
        ErrorCode[] kinds = new ErrorCode[3];
        ErrorCode forbidden = ErrorCode.Forbidden;
        ErrorCode unauthorized = ErrorCode.Unauthorized;
        kinds[0] = ErrorCode.NotFound;
        kinds[1] = forbidden;
        kinds[2] = unauthorized;
        AUTH_ERROR_CODES = ni.B0(kinds);
    }

    /** Stamps the thread's loads after the last message; a newer one drops an older one's answer. */
    public long loadStamp;

    /** The messages after the last one shown, through StateUpdateContinuation 4 (the screen's "more"). */
    public final void loadOlder() {
        DraftUiState state = (DraftUiState) this.draftState.getValue();
        if (!state.messages.isEmpty() && this.isActiveConversation()) {
            // loadStamp is incremented only here, when a job is actually launched, and the new
            // value goes to the continuation together with the state read above.
            this.loadJob = fa.y(zq.x(this), null, new StateUpdateContinuation((byte) 4, state, ++this.loadStamp, this), 3);
        }
    }

    /** The thread's state, typed as the load and the send update it. */
    public final kotlinx.coroutines.flow.MutableStateFlow<DraftUiState> getThreadState() {
        return this.draftState;
    }

    // The names FlowValueCollector (the account-change reset) uses: the route's saved state, the thread's state, the
    // other jobs, and the flag that ends this instance's saves and sends once the account changed.
    public final gx2 getSavedState() {
        return this.routeParams;
    }

    public final sa3 getState() {
        return this.draftState;
    }

    public final x93 getTypingJob() {
        return this.debounceJob;
    }

    public final x93 getAttachJob() {
        return this.cleanupJob;
    }

    public final x93 getRefreshJob() {
        return this.syncJob;
    }

    public final sa3 getResetDone() {
        return this.sendingState;
    }

    /** How many draft edits were accepted (ScreenActionAdapter 28 counts them). */
    public long lastUpdate;
}
