/*
 * Holds records screen state as a flow seeded with an nu1 value, and launches a coroutine from the
 * constructor. startLoading marks the model initialized, updates the state and calls loadMore.
 * loadMore starts a fresh load for the signed-in account and signals the previous job first. Each
 * load carries an increasing request number and the session version.
 */
package unnamed;

public final class RecordsViewModel extends js3
{
    public final ConversationRepository repository;
    public final SessionManager session;
    public final sa3 state;
    public final QueryState uiState;
    public boolean initialized;
    public long requestCount;
    public Job2 job;
    public Job2 pendingJob;
    
    public RecordsViewModel(final ConversationRepository repository, final SessionManager session) {
        super();
        repository.getClass();
        session.getClass();
        this.repository = repository;
        this.session = session;
        // uiState is derived from state, so updates written to state reach it.
        this.state = DetailButton.h(new nu1(31, false));
        this.uiState = StateFlowView.p(this.state);
        // Launches TaskCoroutine variant 13 in the view model's scope as soon as the object is
        // built.
        CoroutineLauncher.y(CoroutineScopeProvider.x(this), null, new TaskCoroutine(this, null, (byte)13), 3);
    }
    
    public final void startLoading() {
        this.initialized = true;
        sa3 state;
        Object current;
        nu1 ui;
        // Retries until g succeeds against the value just read, so a concurrent update is not
        // lost. The copy's first argument is true when ui.c is empty.
        do {
            state = this.state;
            current = state.getValue();
            ui = (nu1)current;
        } while (!state.g(current, nu1.a(ui, ui.c.isEmpty(), null, null, null, null, 12)));
        this.loadMore();
    }
    
    public final void loadMore() {
        final SessionManager session = this.session;
        final AccountInfo currentAccount = session.currentAccount();
        // With no current account, or a null id, the call does nothing: the counter is not bumped
        // and the old job is untouched.
        if (currentAccount != null) {
            final String accountId = currentAccount.id;
            if (accountId != null) {
                // requestCount rises on every call that gets this far, so each launched job
                // receives a larger requestId than any before it.
                final long requestId = this.requestCount = 1L + this.requestCount;
                final long version = session.getVersion();
                final ic1 previousJob = this.job;
                // The previous job receives c(null) before the new job replaces it in job.
                if (previousJob != null) {
                    previousJob.c(null);
                }
                this.job = CoroutineLauncher.y(CoroutineScopeProvider.x(this), null, new RecordsViewModel$loadMore$2(this, accountId, requestId, version, null, (byte)0), 3);
            }
        }
    }

    /** The session, under the name TaskCoroutine 13 reads. */
    public final SessionManager getAccounts() {
        return session;
    }

    /** The latest inbox refresh (FlowStateUpdater's request); a newer one drops an older one's answer. */
    public long refreshCount;
}
