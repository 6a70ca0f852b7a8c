package unnamed

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** A list a screen loads: whether it loads, its items, the last error and whether more pages follow. */
data class PagedState<T>(
    @JvmField val loading: Boolean = false,
    @JvmField val items: List<T> = emptyList(),
    @JvmField val error: ErrorCode? = null,
    @JvmField val hasMore: Boolean = false,
    @JvmField val hasError: Boolean = false,
)

/** The search page a listing list asks for next: [offset] listings in. */
private fun ListingsPageModel.next(offset: Int): Boolean = offset + listings.size < total

/** The home feed: recommended listings, narrowed to the category the user picked (kept in the saved state). */
class HomeViewModel(savedState: SavedStateHandle, private val catalog: ReferenceDataRepository, @JvmField val accounts: SessionManager) :
    ViewModel() {
    @JvmField val handle = gx2(savedState)
    @JvmField val selectedId: StateFlow<String?> = savedState.getStateFlow<String?>("selectedCategoryId", null)
    @JvmField val uiState = MutableStateFlow(PagedState<Listing>(loading = true))
    @JvmField val categories = MutableStateFlow<List<CategoryOption>>(emptyList())
    @JvmField var pendingJob: Job? = null

    init {
        viewModelScope.launch {
            (catalog.lookups.getCategories() as? ApiResult.Success)?.let { categories.value = it.value }
        }
        // A new account resets the feed (TaskCoroutine 0); a new category or a new account (its own recommendations)
        // loads it again.
        CoroutineLauncher.launch(viewModelScope, null, TaskCoroutine(this, null, 0), 3)
        viewModelScope.launch { combine(selectedId, observeAccount(accounts)) { id, _ -> id }.collect { load() } }
    }

    fun load() {
        pendingJob?.cancel()
        uiState.value = PagedState(loading = true)
        pendingJob = viewModelScope.launch {
            uiState.value = when (val result = catalog.search(ListingFilter(category = selectedId.value))) {
                is ApiResult.Success -> PagedState(items = result.value.listings, hasMore = result.value.next(0))
                is ApiResult.Failure -> PagedState(error = result.error)
            }
        }
    }
}

/** The saved searches tab: the account's saved searches, each runnable as a filter, and deletion. */
class SavedSearchesViewModel internal constructor(private val searches: ListingSearchMapper, @JvmField val accounts: SessionManager) : ViewModel() {
    @JvmField val state = MutableStateFlow(PagedState<SearchRoute>())
    @JvmField var loadJob: Job? = null

    init {
        CoroutineLauncher.launch(viewModelScope, null, TaskCoroutine(this, null, 17), 3)
    }

    fun load() {
        loadJob?.cancel()
        state.update { it.copy(loading = true, error = null) }
        loadJob = viewModelScope.launch {
            state.value = when (val result = searches.fetchListings()) {
                is ApiResult.Success -> PagedState(items = result.value)
                is ApiResult.Failure -> PagedState(error = result.error, items = state.value.items)
            }
        }
    }

    fun delete(id: String) {
        val accountId = accounts.currentAccount()?.id ?: return
        val version = accounts.getVersion()
        viewModelScope.launch { removeItem(id, accountId, version) }
    }

    // What FlowValueCollector (kind 12, the account change) uses: the request count it advances, the page job, the
    // list's start and whether a signed-in account loads at once.
    @JvmField var generation = 0L
    @JvmField var pageJob: Job? = null
    val settings get() = PageSettings<SearchRoute>(emptyList())
    val autoLoad get() = true

    // SuspendAction.removeItem's names: the saved-searches API and the session.
    internal val deleteRepository: ListingSearchMapper get() = searches
    val session: SessionManager get() = accounts
}

/** Whether the favourites tab shows its two segments (favourites and saved searches). */
data class TabsState(@JvmField val showTabs: Boolean)

/** The favourites tab's switch: saved searches are a second segment for a signed-in account with a backend. */
class TabsViewModel internal constructor(private val searches: ListingSearchMapper, private val accounts: SessionManager) : ViewModel() {
    @JvmField val state = MutableStateFlow(TabsState(false))

    init {
        viewModelScope.launch {
            observeAccount(accounts).collect { id -> state.value = TabsState(id != null && searches.sourceNotLocal) }
        }
    }
}

/** A listing's page: its detail and its category's name, or that it is gone. */
sealed interface DetailState

data object DetailLoading : DetailState

data class DetailLoaded(val detail: ListingDetails, val categoryName: String?, val sellerName: String? = null) : DetailState

data object DetailMissing : DetailState

data class DetailError(val error: ErrorCode) : DetailState

/**
 * The listing-detail page for the route's listingId: the listing, messaging its seller (the conversation it opens)
 * and reporting it.
 */
class ListingDetailViewModel(
    private val handle: SavedStateHandle,
    private val catalog: ReferenceDataRepository,
    private val conversations: ConversationRepository,
    private val reports: ReportSubmitter,
    private val sessions: SessionManager,
    private val profiles: ProfileApi,
) : ViewModel() {
    @JvmField val state = MutableStateFlow<DetailState>(DetailLoading)
    @JvmField val contact = MutableStateFlow(ContactInfo(true, null, false, ContactDialogHidden.INSTANCE, 0))

    /** The conversation the contact opened, for the screen to show. */
    @JvmField val openedConversation = MutableStateFlow<String?>(null)
    private var job: Job? = null

    init {
        load()
    }

    fun load() {
        val id = handle.get<String>("listingId") ?: return run { state.value = DetailMissing }
        job?.cancel()
        state.value = DetailLoading
        job = viewModelScope.launch {
            state.value = when (val result = catalog.fetchListing(id)) {
                is ApiResult.Failure -> DetailError(result.error)
                is ApiResult.Success -> result.value?.let { detail ->
                    val categories = (catalog.lookups.getCategories() as? ApiResult.Success)?.value.orEmpty()
                    // The seller block's name: the seller's public display name.
                    val seller = detail.listing.sellerProfileId?.let { (profiles.getPublicProfile(it) as? ApiResult.Success)?.value?.displayName }
                    DetailLoaded(detail, categories.firstOrNull { it.id == detail.listing.categoryId }?.name, seller)
                } ?: DetailMissing
            }
        }
    }

    private fun updateContact(error: ErrorCode? = contact.value.error, busy: Boolean = contact.value.busy, dialog: ContactDialogState = contact.value.dialogState) {
        val c = contact.value
        contact.value = ContactInfo(c.visible, error, busy, dialog, if (dialog === c.dialogState) c.dialogKey else c.dialogKey + 1)
    }

    /** Opens (or starts) the conversation with the seller; signed-out users get the sign-in error. */
    fun contactSeller() {
        val seller = ((state.value as? DetailLoaded)?.detail?.listing?.sellerProfileId) ?: return
        if (contact.value.busy) return
        if (sessions.currentAccount() == null) return updateContact(error = ErrorCode.Unauthorized)
        updateContact(error = null, busy = true)
        viewModelScope.launch {
            when (val result = conversations.createConversation(seller)) {
                is ApiResult.Success -> {
                    openedConversation.value = result.value.conversation.id
                    updateContact(busy = false)
                }
                is ApiResult.Failure -> updateContact(error = result.error, busy = false)
            }
        }
    }

    fun openReport() = updateContact(dialog = ContactDialogOpen.INSTANCE)

    fun dismissReport() = updateContact(dialog = ContactDialogHidden.INSTANCE)

    /** Reports the listing for [reason], with optional [details]. */
    fun sendReport(reason: String, details: String?) {
        val id = handle.get<String>("listingId") ?: return
        if (contact.value.dialogState === ContactDialogLoading.INSTANCE) return
        updateContact(dialog = ContactDialogLoading.INSTANCE)
        viewModelScope.launch {
            val result = reports.submitReport(ReporterInfo.Listing, reason, ReportDetails(id), details)
            updateContact(dialog = if (result is ApiResult.Failure) ContactDialogFailure(result.error) else ContactDialogSent.INSTANCE)
        }
    }

    /** One-off events of the page, collected by TaskCoroutine 3. */
    @JvmField val events = EventChannel()
}

/**
 * A seller's public profile and their listings: the profile comes with the first page (ProcessCoroutine's stage 4), each
 * next page through CoroutineStep 27 (merged without duplicates). [uiState] is DetailLoading, DetailError, DetailMissing
 * or the page (SellerPageState).
 */
class SellerListingsViewModel(
    handle: SavedStateHandle,
    private val profiles: ProfileRepository,
    private val catalog: ReferenceDataRepository,
) : ViewModel(), PagedViewModel {
    override val repository = SearchRepository(catalog, catalog.lookups)
    override val query: String? = handle.get<String>("sellerId")
    override val uiState = StateFlowImpl<Any?>(if (query == null) DetailMissing else DetailLoading)

    init {
        query?.let { viewModelScope.launch { ProcessCoroutine(DetailLoader(it, profiles.api, catalog, uiState)).invoke(null) } }
    }

    fun loadMore() {
        val current = uiState.value as? SellerPageState ?: return
        if (current.loading || current.nextOffset >= current.total) return
        val launched = current.copy(loading = true, failed = false)
        uiState.value = launched
        CoroutineLauncher.launch(viewModelScope, null, CoroutineStep(this, launched, null, 27), 3)
    }
}

/** What the text-to-listing screen holds besides the text: nothing yet, a request running, or the draft the text gave. */
sealed interface InputSource

data object InputIdle : InputSource

/** A request is running. */
data object InputMode : InputSource

/** The draft the text gave, with the currency the user chose for its price (null: the draft's own). */
data class DraftSource(@JvmField val draft: TextToAddResult, @JvmField val replacement: String? = null) : InputSource

/** The text-to-listing screen: the text, whether it loads, the draft or nothing, the last error, and whether the text changed since. */
data class InputState(
    @JvmField val text: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val source: InputSource = InputIdle,
    @JvmField val error: ErrorCode? = null,
    @JvmField val edited: Boolean = false,
) {
    companion object {
        /** The shrunk copy (ScreenActionAdapter 7): a set mask bit keeps the field. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(s: InputState, text: String?, loading: Boolean, source: InputSource?, error: ErrorCode?, edited: Boolean, mask: Int) = InputState(
            if (mask and 1 != 0) s.text else text!!, if (mask and 2 != 0) s.loading else loading, if (mask and 4 != 0) s.source else source!!,
            if (mask and 8 != 0) s.error else error, if (mask and 16 != 0) s.edited else edited,
        )

        /** The same copy under DelegatingAction 15 and 17's name. */
        @JvmStatic
        fun copy(s: InputState, text: String?, loading: Boolean, source: InputSource?, error: ErrorCode?, edited: Boolean, mask: Int) =
            copyDefault(s, text, loading, source, error, edited, mask)
    }
}

/** Text (typed or dictated) to a listing draft through the extraction endpoint; the draft then fills the listing form. */
class DictationViewModel(internal val extractor: TextToAddExtractor, @JvmField val sessionManager: SessionManager) : ViewModel() {
    @JvmField val state = r90.h(InputState()) as sa3<InputState>
    @JvmField var job: CoroutineJob? = null
    @JvmField var requestId = 0L
    @JvmField var lastVersion: Long? = null

    init {
        CoroutineLauncher.launch(viewModelScope, null, TaskCoroutine(this, null, 25), 3)
    }

    fun onText(text: String) = state.update { it.copy(text = text, edited = it.source is DraftSource, error = null) }

    fun clear() {
        stopRequest()
        lastVersion = null
        state.value = InputState()
    }

    fun reset() = clear()

    fun stopRequest() {
        job?.cancel()
        requestId++
    }

    val accounts: SessionManager get() = sessionManager
}

/** Sends the text for extraction; only the latest request's answer (same request id and session) is kept. */
class InputValidationJob(
    private val owner: DictationViewModel,
    private val prompt: String,
    private val requestId: Long,
    private val version: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = owner.extractor.extract(prompt)
        if (requestId != owner.requestId || version != owner.sessionManager.getVersion()) return
        when (result) {
            is ApiResult.Success -> {
                owner.lastVersion = version
                owner.state.update { it.copy(loading = false, source = DraftSource(result.value)) }
            }
            is ApiResult.Failure -> owner.state.update { it.copy(loading = false, source = InputIdle, error = result.error) }
        }
    }
}

/** The extraction when no https backend is configured. */
object OfflineTextToAdd : TextToAddExtractor {
    override suspend fun extract(text: String): ApiResult<TextToAddResult> = ApiResult.Failure(ErrorCode.NotConfigured)
}
