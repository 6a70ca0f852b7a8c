/*
 * Registers a factory for each view model under its class name, and each factory builds a new
 * instance every time it runs. The constructor resolves the session manager, reference data,
 * saved-search mapper and API client from the singleton graph once, and the factories share those.
 * Other dependencies are pulled from singleton providers only when a factory runs. Every factory
 * that takes a SavedStateHandle gets the one handed to this graph, so the view models built here
 * read and write the same saved state.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One view model's graph (Hilt's ViewModelCImpl): the view models' providers over the singleton graph,
 * the activity-retained graph and the view model's saved-state handle.
 */
public final class ViewModelGraph implements ViewModelEntryPoint {
    public final DependencyGraph singleton;
    public final RetainedGraph retainedGraph;
    public final SavedStateHandle savedStateHandle;

    // The 21 slots of the shrunk build's view-model map, keyed there by the view models' shrunk class
    // names. Which view model each slot held is lost, so they stay empty; the view models are found
    // through providers instead.
    public InstanceProvider v2Provider, k4Provider, h7Provider, phProvider, tlProvider, ymProvider, kd0Provider,
            iq0Provider, z31Provider, h71Provider, jn1Provider, zy1Provider, ii2Provider, mv2Provider, fx2Provider,
            r03Provider, p23Provider, e53Provider, s63Provider, kj3Provider, kk3Provider;

    /** The view models in this build, by class name. */
    public final Map<String, InstanceProvider> providers = new LinkedHashMap<>();

    /**
     * LinkedHashMap keeps insertion order, so iterating providers yields the registrations in the
     * order below, from LoginViewModel to RecordsViewModel.
     */
    public ViewModelGraph(DependencyGraph singleton, RetainedGraph retainedGraph, SavedStateHandle savedStateHandle) {
        this.singleton = singleton;
        this.retainedGraph = retainedGraph;
        this.savedStateHandle = savedStateHandle;
        providers.put(LoginViewModel.class.getName(), () -> new LoginViewModel((SessionManager) singleton.sessionRepositoryProvider.get()));
        // These four are read once, while the graph is constructed. The lambdas below capture the
        // results, so the view models this graph builds share these instances whatever the
        // singleton providers would return later.
        SessionManager sessions = (SessionManager) singleton.sessionRepositoryProvider.get();
        ReferenceDataRepository reference = (ReferenceDataRepository) singleton.referenceDataRepositoryProvider.get();
        ListingSearchMapper searches = (ListingSearchMapper) singleton.binding30.get();
        AuthenticatedApiClient client = (AuthenticatedApiClient) singleton.apiClientProvider.get();
        InstanceProvider settings = () -> new SignInMethodsViewModel(sessions);
        providers.put(AccountViewModel.class.getName(), () -> new AccountViewModel(sessions));
        providers.put(AccountSettingsViewModel.class.getName(), settings);
        providers.put(SignInMethodsViewModel.class.getName(), settings);
        providers.put(ProfileViewModel.class.getName(), () -> new ProfileViewModel((ProfileRepository) singleton.profileRepositoryProvider.get()));
        providers.put(ErrorDialogModel.class.getName(), () -> new ErrorDialogModel((TokenRefresher2) singleton.binding10.get(), (ImageDecoder2) singleton.binding19.get()));
        providers.put(SignInViewModel.class.getName(), () -> new SignInViewModel(sessions));
        providers.put(ReauthViewModel.class.getName(), () -> new ReauthViewModel(sessions));
        providers.put(CredentialViewModel.class.getName(), () -> new CredentialViewModel(sessions));
        // With no API client (client null), dictation falls back to OfflineTextToAdd.INSTANCE.
        // Otherwise a new TextToAddSource wraps the captured client for each view model.
        providers.put(DictationViewModel.class.getName(),
                () -> new DictationViewModel(client == null ? OfflineTextToAdd.INSTANCE : new TextToAddSource(client), sessions));
        providers.put(HomeViewModel.class.getName(), () -> new HomeViewModel(savedStateHandle, reference, sessions));
        providers.put(SavedSearchesViewModel.class.getName(), () -> new SavedSearchesViewModel(searches, sessions));
        providers.put(TabsViewModel.class.getName(), () -> new TabsViewModel(searches, sessions));
        // This factory reads the conversation, report and profile providers when the view model is
        // built, not when the graph is. The profile API comes from the ProfileRepository's api
        // property.
        providers.put(ListingDetailViewModel.class.getName(), () -> new ListingDetailViewModel(savedStateHandle, reference,
                (ConversationRepository) singleton.conversationApiProvider.get(), (ReportSubmitter) singleton.reportApiProvider.get(), sessions,
                ((ProfileRepository) singleton.profileRepositoryProvider.get()).getApi()));
        providers.put(SellerListingsViewModel.class.getName(),
                () -> new SellerListingsViewModel(savedStateHandle, (ProfileRepository) singleton.profileRepositoryProvider.get(), reference));
        // Favourites use the captured repository's lookups, the same RemoteDataSource its city
        // lookup reads.
        providers.put(FavoritesViewModel.class.getName(), () -> new FavoritesViewModel((SelectionStore) singleton.binding22.get(), reference.getLookups(), sessions));
        providers.put(MyListingsViewModel.class.getName(), () -> new MyListingsViewModel(((RemoteFetchPipeline) singleton.binding14.get()).getSource(), sessions));
        // Each draft view model gets a new gx2 built over the graph's saved-state handle.
        providers.put(ConversationDraftViewModel.class.getName(), () -> new ConversationDraftViewModel((CachingRepository) singleton.binding24.get(),
                (DraftStore) singleton.binding20.get(), (SessionManager) singleton.sessionRepositoryProvider.get(), new gx2(savedStateHandle)));
        providers.put(ListingsStore.class.getName(), () -> new ListingsStore((ReferenceDataRepository) singleton.referenceDataRepositoryProvider.get(),
                (ListingSearchMapper) singleton.binding30.get(), (SessionManager) singleton.sessionRepositoryProvider.get()));
        // The editor takes eight dependencies, all fetched from singleton providers when the
        // factory runs except the saved state, which a new StateHandle wraps.
        providers.put(ListingEditViewModel.class.getName(), () -> new ListingEditViewModel((RemoteFetchPipeline) singleton.binding14.get(),
                (UploadController) singleton.listingMediaRepositoryProvider.get(), (ReferenceDataRepository) singleton.referenceDataRepositoryProvider.get(),
                (SessionManager) singleton.sessionRepositoryProvider.get(), (ImageDecoder2) singleton.binding19.get(), (DraftStore2) singleton.binding0.get(),
                (DraftStoreConfig) singleton.binding21.get(), new StateHandle(savedStateHandle)));
        // Builds a SearchRepository per view model over the captured reference repository, which
        // is passed both as itself and through its lookups.
        providers.put(ListingSearchViewModel.class.getName(),
                () -> new ListingSearchViewModel(new SearchRepository(reference, reference.getLookups()), new StateHandle(savedStateHandle)));
        providers.put(RecordsViewModel.class.getName(),
                () -> new RecordsViewModel((ConversationRepository) singleton.conversationApiProvider.get(), sessions));
    }
}
