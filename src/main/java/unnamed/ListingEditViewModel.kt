/*
 * Drives a screen that either creates a new listing or edits an existing one, holding the whole
 * form as one FormState in a state flow that the UI reads through uiState. Loading fetches the
 * lookups first, then restores either the listing named by the saved "listingId" or a kept
 * new-listing draft. Each suspend load first captures the session id and epoch, and drops its
 * result when isCurrent no longer holds after the network call. Field edits go through
 * updateDraft, which validates the form and persists the draft. Photo uploads run as jobs keyed by
 * photo id, publish stores and then publishes the listing, and reset clears the jobs and the form
 * while keeping the lookups.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID

/**
 * Holds the form state, the in-flight photo jobs and the draft's device key, and shares them with
 * the upload and retry blocks through the public members further down.
 */
class ListingEditViewModel(
    private val api: RemoteFetchPipeline,
    private val store: UploadController,
    private val remote: ReferenceDataRepository,
    @JvmField val clock: SessionManager,
    private val analytics: ImageDecoder2,
    @JvmField val preferences: DraftStore2,
    val draftDeps: DraftStoreConfig,
    val savedState: SavedStateStore,
) : ViewModel() {

    @JvmField var draft: PickerRequest? = null
    var stateListener: StateListener? = null
    var saveJob: Job? = null

    /**
     * A blank id counts as absent, so the screen treats it as a new listing and starts in
     * BlankForm.
     */
    val listingId: String? = savedState.get<String>("listingId")
        ?.takeIf { !it.isBlank() }

    /**
     * The catalog is built on the first rules() call, not at construction.
     */
    private val lazyEditor = lazy {
        RulesCatalog(draftDeps)
    }

    /**
     * The initial stage follows from listingId: BlankForm for a new listing, FilledForm when
     * editing.
     */
    @JvmField val state: sa3<FormState> = r90.h(
        FormState(
            stage = if (listingId == null) BlankForm else FilledForm,
        )
    ) as sa3<FormState>

    val uiState: StateFlow<FormState> = state.asStateFlow()

    /**
     * "and-" followed by the 32 hex digits of a random UUID with its dashes removed. It keys
     * server creation in store(), is taken over from a kept draft in loadInitial, and is
     * regenerated by reset.
     */
    @JvmField var deviceId = "and-" + UUID.randomUUID().toString().replace("-", "")

    val mutex = PermitLock(2)
    /**
     * One upload job per photo id; uploadPhoto cancels any earlier job for the same photo before
     * storing the new one.
     */
    @JvmField val jobs = mutableMapOf<String, Job>()

    /**
     * Null when no account is signed in, which makes validSessionId null and stops every save and
     * load.
     */
    var sessionId: String? = clock.currentAccount()?.id

    var loadJob: Job? = null

    init {
        // Starts the first load and keeps its Job in loadJob.
        loadJob = viewModelScope.launch(block = ActionContinuation(0, this))
        // Each later owner (another account, or none after a sign-out) resets the form: FlowValueCollector kind 1.
        viewModelScope.launch(block = ActionContinuation(1, this))
    }

    /**
     * Fills in only missing previews: an item with no previewUrl but remoteId "p1" takes the url
     * of remote photo "p1". A failed fetch yields an empty map, so nothing changes.
     */
    private suspend fun loadEdits(s: String) {
        // The session and epoch are taken before the fetch so that a result arriving after a
        // sign-out or a newer session is discarded.
        val k = validSessionId() ?: return
        val l = clock.sessionEpoch()
        val result = api.source.fetchListing(s)
        val remote = (result as? ApiResult.Success)?.value.orEmpty()
        val edits = remote.associateBy { it.id }

        if (!isCurrent(k, l)) return
        state.update { full ->
            full.copy(
                photos = full.photos.map { item ->
                    val url = item.previewUrl ?: item.remoteId?.let { edits[it] }?.url
                    item.copy(previewUrl = url)
                }
            )
        }
    }

    /**
     * In edit mode the listing must also have loaded; a new listing can be saved with listing
     * still null.
     */
    fun canSave(n: FormState): Boolean =
        !n.isLoading && n.loadError == null && n.draftError == null &&
            (listingId == null || n.listing != null) && validSessionId() != null

    fun rules(): RulesCatalog = lazyEditor.value

    /**
     * The session id is the owner's account id, taken at construction and again on each owner
     * change (FlowValueCollector kind 1).
     */
    fun validSessionId(): String? =
        sessionId?.takeIf { it == clock.currentAccount()?.id }

    /**
     * The lookups are fetched first, so categories and conditions are in place before the form is
     * filled.
     */
    suspend fun restoreAll() {
        fetchBoth()
        val id = listingId
        if (id != null) {
            loadListing(id)
        } else {
            loadInitial()
        }
    }

    /**
     * Fetches the listing, then its photos, checking isCurrent after each call. A failure from
     * either call ends loading with loadError set and leaves the fields untouched.
     */
    suspend fun loadListing(s: String) {
        val session = validSessionId() ?: return
        val epoch = clock.sessionEpoch()
        val detail = api.source.fetchDetail(s)
        if (!isCurrent(session, epoch)) return
        val listing = when (detail) {
            is ApiResult.Failure -> {
                state.update { it.copy(isLoading = false, loadError = detail.error) }
                return
            }
            is ApiResult.Success -> detail.value
        }

        val photosResult = api.source.fetchListing(s)
        if (!isCurrent(session, epoch)) return
        val remotePhotos = when (photosResult) {
            is ApiResult.Failure -> {
                state.update { it.copy(isLoading = false, loadError = photosResult.error) }
                return
            }
            is ApiResult.Success -> photosResult.value.sortedBy { item -> item.id }
        }

        // An edit kept across process death wins over the one persisted for the session.
        val editState = (EditState.decode(savedState.get<String>("ownerEditState"))
            ?: validSessionId()?.let { current ->
                EditState.decode(preferences.prefs.getString("edit.$current", null))
                    ?.takeIf { it.sessionId == current && it.listingId == s }
            })
            ?.takeIf {
                // Both candidates must belong to the current session and this listing, in the
                // record and in its draft, and carry a nonblank etag. Any other edit is ignored
                // and the server copy is used.
                it.sessionId == validSessionId() && it.listingId == s &&
                    it.draft.listingId == s && !it.etag.isBlank()
            }

        val byId = remotePhotos.associateBy { it.id }
        val savedPhotos = preferences.loadPhotos(session, s)?.photos
        // Photos kept for the session win over the edit's photo ids, and null falls back to the
        // server's photos further down. A kept id missing on the server gets a null preview and
        // isRemote false.
        val staged: List<FormItem>? = if (savedPhotos != null) {
            savedPhotos.map { photo ->
                val remotePhoto = photo.remoteId?.let { byId[it] }
                val item = toPhotoItem(photo, remotePhoto != null)
                item.copy(previewUrl = photo.localUri ?: remotePhoto?.url)
            }
        } else if (editState != null) {
            editState.draft.photoIds.map { remoteId ->
                val remotePhoto = byId[remoteId]
                FormItem(
                    UUID.randomUUID().toString(),
                    remotePhoto?.url,
                    Local,
                    remoteId,
                    null,
                    remotePhoto != null,
                )
            }
        } else {
            null
        }

        state.update { current ->
            val fields = editState?.let { it.draft.toFields() } ?: run {
                // Whole prices lose their fraction: 12.0 becomes "12". Others go through
                // BigDecimal so the text has no trailing zeros or exponent: 12.50 gives "12.5" and
                // 1.5E-7 gives "0.00000015".
                val price = listing.price?.let { value ->
                    if (value % 1.0 == 0.0) {
                        value.toLong().toString()
                    } else {
                        val decimal = BigDecimal.valueOf(value)
                        (if (decimal.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else decimal.stripTrailingZeros())
                            .toPlainString()
                    }
                }
                ListingFields(
                    listing.categoryId,
                    listing.subcategoryId,
                    listing.title,
                    listing.description,
                    listing.cityId,
                    listing.locationText ?: "",
                    listing.condition,
                    price ?: "",
                    listing.currency,
                    listing.priceType,
                    listing.attributes,
                )
            }
            // The restored edit's etag replaces the server's, so later updates are sent at the
            // revision the edit was based on.
            val record = if (editState != null) listing.copy(etag = editState.etag) else listing
            val photos = staged ?: remotePhotos.map { item ->
                FormItem(UUID.randomUUID().toString(), item.url, Local, item.id, null, true)
            }
            current.copy(
                isLoading = false,
                stage = FilledForm,
                fields = fields,
                photos = photos,
                listing = record,
                isPublished = listing.status != ListingStatus.Draft,
                restoredEdit = editState != null,
                loadError = null,
            )
        }
    }

    /**
     * Each lookup keeps its previous value when its own call fails. optionsError becomes the first
     * failure, summary before detail, and clears once both calls succeed.
     */
    suspend fun fetchBoth() {
        val a = remote.lookups.fetchSummary()
        val b = remote.lookups.fetchDetail()
        val error = a as? ApiResult.Failure ?: b as? ApiResult.Failure
        state.update {
            it.copy(
                categories = (a as? ApiResult.Success)?.value ?: it.categories,
                conditions = (b as? ApiResult.Success)?.value ?: it.conditions,
                optionsError = error?.error,
            )
        }
    }

    /**
     * The problem and the just-saved flag are cleared on every edit, the form is revalidated, and
     * the draft is then persisted.
     */
    fun updateDraft(transform: ClickAction) {
        state.update {
            validate(
                it.copy(
                    fields = transform(it.fields) as ListingFields,
                    problem = null,
                    justSaved = false,
                )
            )
        }
        saveDraft()
    }

    /**
     * Returns false without writing when there is no valid session, while loading, or after a load
     * or draft error. Otherwise it returns the photo save's result.
     */
    fun saveDraft(): Boolean {
        val s = validSessionId() ?: return false
        val epoch = clock.sessionEpoch()
        val full = state.value
        if (full.draftError != null || full.loadError != null || full.isLoading) return false

        val editing = listingId
        // Edit mode writes the EditState to preferences under "edit.<session>" and to the saved
        // state under "ownerEditState". A record that does not encode clears both, and the photos
        // are stored with the listing id.
        if (editing != null) {
            val owned = full.listing ?: return false
            val payload = DraftDto.create(
                full.fields,
                deviceId,
                editing,
                full.photos.mapNotNull { it.remoteId },
            )
            val record = EditState(s, editing, owned.etag, payload)
            if (s == s) {
                val json = EditState.encode(record)
                if (json == null) {
                    preferences.clearEdit(s)
                } else {
                    preferences.prefs.edit().putString("edit.$s", json).apply()
                }
            }
            val json = EditState.encode(record)
            if (json != null) {
                savedState.put(json, "ownerEditState")
            } else {
                savedState.remove("ownerEditState")
            }
            return preferences.savePhotos(s, epoch, photoDraft(full, editing))
        }

        // A published listing is no longer kept as a new-listing draft. The DTO goes under
        // "draft.<session>" and the photos are stored with a null listing id.
        if (full.isPublished) return false
        val d = DraftDto.create(
            full.fields,
            deviceId,
            full.listing?.id,
            full.photos.mapNotNull { it.remoteId },
        )
        preferences.prefs.edit()
            .putString("draft.$s", preferences.json.encodeToString(DraftDto.serializer(), d))
            .apply()
        return preferences.savePhotos(s, epoch, photoDraft(full, null))
    }

    /**
     * Photos with neither a remote id nor a local uri are not kept, because nothing could restore
     * them.
     */
    fun photoDraft(n: FormState, s: String?): DraftGrant =
        DraftGrant(
            s,
            n.photos
                .filter { it.remoteId != null || it.localUri != null }
                .map { SavedPhoto(it.id, it.remoteId, it.localUri) },
        )

    /**
     * Pending uploads are checked before failed ones, so a form with both reports PhotosPending.
     * Each negative outcome is written to the state's problem before returning false.
     */
    fun checkPhotos(n: FormState): Boolean {
        val state = state
        if (n.photos.any { it.status is Uploading || it.status is Queued }) {
            state.update { it.copy(problem = ListingProblem.PhotosPending) }
            return false
        }
        if (n.photos.any { it.status is Failed }) {
            state.update { it.copy(problem = ListingProblem.PhotosFailed) }
            return false
        }
        return true
    }

    /**
     * A failed fetch keeps the current listing, and with no listing loaded there is nothing to
     * refresh.
     */
    suspend fun refreshListing() {
        val k = validSessionId() ?: return
        val l = clock.sessionEpoch()
        val id = state.value.listing?.id ?: return
        val result = api.source.fetchDetail(id)
        if (!isCurrent(k, l)) return
        val listing = (result as? ApiResult.Success)?.value
        if (listing != null) {
            state.update { it.copy(listing = listing) }
        }
    }

    /**
     * Unlike loadEdits, this replaces the whole photo list with the server's photos, under new ids
     * and in id order. A failed fetch returns before any change.
     */
    private suspend fun refreshImages(s: String) {
        val k = validSessionId() ?: return
        val l = clock.sessionEpoch()
        val result = api.source.fetchListing(s)
        val network = (result as? ApiResult.Success)?.value ?: return
        if (!isCurrent(k, l)) return
        state.update {
            it.copy(
                photos = network.sortedBy { item -> item.id }.map { item ->
                    FormItem(
                        UUID.randomUUID().toString(),
                        item.url,
                        Local,
                        item.id,
                        null,
                        true,
                    )
                },
            )
        }
    }

    /**
     * Two reads of the session id are taken: s1 for the staleness check, s2 for reading the draft.
     * If s1 is null, the method returns without touching the state.
     */
    suspend fun loadInitial() {
        val s1 = validSessionId()
        val l1 = clock.sessionEpoch()
        val s2 = validSessionId()
        val local = s2?.let { preferences.loadDraft(it) }
        val b = s1?.let { preferences.loadPhotos(it, null) }

        // Nothing worth restoring: just stop loading.
        if (local == null || (local.title.isBlank() && local.description.isBlank() && local.category == null &&
                local.photoIds.isEmpty() && local.listingId == null && b?.photos.isNullOrEmpty())
        ) {
            state.update { it.copy(isLoading = false) }
            return
        }

        // A kept draft's device id is reused, so creating the listing on the server keeps the same
        // key.
        deviceId = if (local.deviceId.isBlank()) deviceId else local.deviceId
        val remoteId = local.listingId
        // Only a draft already linked to a server listing is fetched.
        val result = if (remoteId != null) api.source.fetchDetail(remoteId) else null

        if (s1 == null || !isCurrent(s1, l1)) return

        val detail: CacheRecord? = when (result) {
            null -> null
            is ApiResult.Failure -> {
                state.update { it.copy(isLoading = false, draftError = result.error) }
                return
            }
            is ApiResult.Success -> {
                val listing = result.value
                if (listing.status != ListingStatus.Draft) {
                    // A linked listing that has left Draft status cannot continue as a new draft,
                    // so the form reports Conflict.
                    state.update { it.copy(isLoading = false, draftError = ErrorCode.Conflict) }
                    return
                }
                listing
            }
        }

        val draftItems = b?.photos
        // Without kept photo entries, the draft's photo ids become items with no preview. They
        // count as remote only when the draft is linked to a listing.
        val staged = if (draftItems != null) {
            draftItems.map { toPhotoItem(it, it.remoteId != null && local.listingId != null) }
        } else {
            local.photoIds.map { item ->
                FormItem(
                    UUID.randomUUID().toString(),
                    null,
                    Local,
                    item,
                    null,
                    local.listingId != null,
                )
            }
        }
        state.update {
            it.copy(
                isLoading = false,
                stage = FilledForm,
                fields = local.toFields(),
                photos = staged,
                listing = detail,
                restoredEdit = true,
                draftError = null,
            )
        }
        // Previews for the restored photos are fetched only when a server listing exists.
        if (detail == null) return
        loadEdits(detail.id)
    }

    /**
     * Issues are computed only once showIssues is on. A category pair with no rules clears them,
     * and only Local photos are counted: three photos with one still uploading count as two.
     */
    fun validate(n: FormState): FormState {
        val list = n.showIssues
        val s = n.fields
        if (!list) return n
        val local = rules().rulesFor(s.categoryId, s.subcategoryId) ?: return n.copy(issues = emptyList())
        val photos = n.photos.count { it.status == Local }
        return n.copy(issues = validateListing(local, s, photos))
    }

    // Results are dropped once the signed-in session has changed in between.
    fun isCurrent(s: String, l: Long): Boolean =
        validSessionId() == s && clock.sessionEpoch() == l

    /**
     * Clears the kept edit (the preferences copy only in edit mode) and starts a new device key.
     * The kept new-listing draft under "draft.<session>" stays in preferences.
     */
    fun reset() {
        savedState.remove("ownerEditState")
        if (listingId != null) {
            val s = validSessionId()
            if (s != null) {
                preferences.clearEdit(s)
            }
        }
        deviceId = "and-" + UUID.randomUUID().toString().replace("-", "")

        // In-flight uploads are cancelled so none of them can write into the fresh form.
        jobs.values.forEach { it.cancel() }
        jobs.clear()
        state.update {
            // The lookups and their error survive the reset, so they need no second fetch.
            FormState(
                isLoading = false,
                stage = BlankForm,
                categories = it.categories,
                conditions = it.conditions,
                optionsError = it.optionsError,
            )
        }
    }

    /**
     * Here s is the photo id. PhotoRef carries the session and epoch so that the upload can check
     * isCurrentPhoto before touching the form.
     */
    fun uploadPhoto(uri: Uri, s: String) {
        val session = validSessionId() ?: return
        val epoch = clock.sessionEpoch()
        val ref = PhotoRef(this, session, epoch, s)
        val j = jobs[s]
        j?.cancel()
        jobs[s] = JobHandle(viewModelScope.launch {
            store.upload(uri, s, ref)
        })
    }

    /**
     * Only the item whose id matches is transformed; an unknown id leaves the list as it is.
     */
    fun updateItem(s: String, transform: ClickAction) {
        state.update { full ->
            full.copy(
                photos = full.photos.map { item ->
                    if (item.id == s) transform(item) as FormItem else item
                }
            )
        }
    }

    /**
     * A kept photo without a remote id becomes Failed(MissingUpload), which makes checkPhotos
     * block the submit. Its local uri serves as both preview and source.
     */
    fun toPhotoItem(photo: SavedPhoto, isRemote: Boolean): FormItem {
        val localUri = photo.localUri
        val remoteId = photo.remoteId
        return FormItem(
            photo.id,
            localUri,
            if (remoteId == null) Failed(MissingUpload) else Local,
            remoteId,
            localUri,
            isRemote,
        )
    }

    /**
     * Items whose remote id is in the list stop counting as remote; the items stay in the list.
     */
    fun markRemoved(n: FormState, list: List<String>): FormState =
        n.copy(
            photos = n.photos.map { item ->
                val remoteId = item.remoteId
                if (remoteId != null && remoteId in list) item.copy(isRemote = false) else item
            }
        )

    /**
     * A validation error that carries field errors replaces the issues and shows them as NeedsFix.
     * Otherwise the existing issues stay and the code picks the problem: ordinal 7 gives
     * RateLimited, with retryAfter taken from the body. Submitting always ends.
     */
    fun applyError(n: FormState, failure: ApiResult.Failure): FormState {
        val body = failure.body
        val code = failure.error
        val issues = body.fieldErrors.map { FieldIssue(it.field, it.message) }
        val problem = if (code == ErrorCode.Validation && issues.isNotEmpty()) {
            ListingProblem.NeedsFix
        } else {
            // Mapped by the error code's position in its declaration.
            when (code.ordinal) {
                2 -> ListingProblem.SessionExpired
                3 -> ListingProblem.NotAllowed
                5 -> ListingProblem.Rejected
                6 -> ListingProblem.Stale
                7 -> ListingProblem.RateLimited
                8 -> ListingProblem.WritesPaused
                else -> ListingProblem.Network
            }
        }
        return n.copy(
            issues = if (issues.isNotEmpty()) issues else n.issues,
            showIssues = issues.isNotEmpty() || n.showIssues,
            isSubmitting = false,
            problem = problem,
            retryAfter = body.retryAfter,
        )
    }

    // What a photo's upload (UriListingLoader) uses.
    val imageNormalizer: ImageDecoder2 get() = analytics
    val uploader: UploadController get() = store

    /**
     * Same as updateItem: the transform applies to the photo with this id.
     */
    fun updateListing(s: String, transform: ClickAction) = updateItem(s, transform)

    /** A stored photo is kept with the draft. */
    fun onUploadSucceeded() {
        saveDraft()
    }

    /**
     * False once the photo has left the form, so a late upload result for a removed photo is
     * dropped.
     */
    fun isCurrentPhoto(session: String, epoch: Long, photoId: String): Boolean =
        isCurrent(session, epoch) && state.value.photos.any { it.id == photoId }

    // What the server draft save (SessionRequestLambda kind 0: DelegatingAction 22) uses.
    val repository: RemoteFetchPipeline get() = api

    /**
     * A null session is never current.
     */
    fun isCurrentRequest(session: String?, epoch: Long): Boolean = session != null && isCurrent(session, epoch)

    /** A failed save as the form shows it. */
    fun withFailure(n: FormState?, failure: ApiResult.Failure): FormState = applyError(n!!, failure)

    /** The saved draft is kept here too, now with its server listing. */
    fun onCompleted() {
        saveDraft()
    }

    /** StateUpdateContinuation 0: the listing's remote copy again, for the session and epoch that asked. */
    suspend fun syncRemote(session: String, epoch: Long) {
        if (isCurrent(session, epoch)) refreshListing()
    }

    /** StateUpdateContinuation 1: the previews of the listing's photos again, for the session and epoch that asked. */
    suspend fun loadEdits(session: String, epoch: Long) {
        // Does nothing when no listing is loaded.
        val id = state.value.listing?.id
        if (id != null && isCurrent(session, epoch)) loadEdits(id)
    }

    /**
     * After a save, for example, with sent ["r1"], the item whose remote id is "r1" becomes remote
     * and the other items stay as they are.
     */
    companion object {
        /** After a save the photos sent with it belong to the listing. */
        @JvmStatic
        fun withResults(n: FormState, sent: List<String>): FormState =
            n.copy(photos = n.photos.map { if (it.remoteId in sent) it.copy(isRemote = true) else it })
    }

    // The names FlowValueCollector (kind 1, the owner change) uses.
    val jobsByKey: MutableMap<String, Job> get() = jobs
    var pendingValue: PickerRequest?
        get() = draft
        set(value) {
            draft = value
        }
    /**
     * Setting this changes which account validSessionId accepts, so it also decides which loads
     * and saves may proceed.
     */
    var ownerId: String?
        get() = sessionId
        set(value) {
            sessionId = value
        }

    // The members the merged actions (DelegatingAction 19-25) call.
    @JvmField val sessionManager: SessionManager = clock

    /**
     * These are plain aliases of the members above, under the names the action classes call.
     */
    fun accountId(): String? = validSessionId()

    fun canEdit(n: FormState): Boolean = canSave(n)

    fun confirmSubmit(n: FormState): Boolean = checkPhotos(n)

    fun schema(): RulesCatalog = rules()

    /** The listing as a server draft: created (keyed by the device id) or updated at its revision, photos attached. */
    private suspend fun store(form: FormState, fields: ListingDraft, mediaIds: List<String>): ApiResult<*> {
        val existing = form.listing
        // Without a loaded listing, one is created under the device key; a failed creation is
        // returned unchanged.
        val created = if (existing == null) api.source.createListing(fields, deviceId) else ApiResult.Success(existing)
        val listing = (created as? ApiResult.Success)?.value as? CacheRecord ?: return created
        // A newly created listing with no media is returned as created, with no update call.
        if (existing == null && mediaIds.isEmpty()) return created
        return api.source.updateListing(listing.id, fields, listing.etag, mediaIds)
    }

    /** Publishes the form (DelegatingAction 21's PhotoSync): stored first, then published at its revision unless already published. */
    suspend fun publish(form: FormState, fields: ListingDraft, mediaIds: List<String>, session: String, epoch: Long) {
        val stored = store(form, fields, mediaIds)
        val listing = (stored as? ApiResult.Success)?.value as? CacheRecord
        // The publish call is skipped when storing failed or the form is already published, and
        // the store result stands in as the outcome.
        val result = if (listing == null || form.isPublished) stored else api.source.publishListing(listing.id, listing.etag)
        if (!isCurrent(session, epoch)) return
        // On success in create mode, the kept new-listing draft of that session is removed.
        if (result is ApiResult.Success && listingId == null) preferences.removeNewDraft(session)
        state.update {
            // On failure the listing returned by the store step is kept, so a retry updates that
            // listing rather than creating another.
            if (result is ApiResult.Failure) applyError(it.copy(listing = listing ?: it.listing), result)
            else it.copy(isSubmitting = false, isPublished = true, listing = (result as ApiResult.Success).value as CacheRecord, problem = null)
        }
    }

    // The names ActionContinuation (the init's, the owner change's and the retries' blocks) calls.
    suspend fun restore() = restoreAll()

    suspend fun refreshDraft() = loadInitial()
}

/** ActionContinuation kind 1's flow: each later owner of the session (another account, or none after a sign-out). */
fun ResourceText.merge(sessions: SessionManager, current: String?): Flow<String?> = observeAccount(sessions).dropWhile { it == current }

typealias StateResetAction = FlowValueCollector

/** DelegatingAction 21: publishes the checked form. */
class PhotoSync(
    private val form: FormState, private val owner: ListingEditViewModel, private val fields: ListingDraft, private val mediaIds: List<String>,
    private val accountId: String, private val version: Long, @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Forwards the form, fields, media ids, session and epoch that were captured when the action
     * was created.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.publish(form, fields, mediaIds, accountId, version)
}

/** The form's reloads: ActionContinuation kind 3 the lookups (DelegatingAction 25), kind 4 the kept draft (DelegatingAction 23). */
class RestoreJob(private val owner: ListingEditViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs the ActionContinuation of the given kind for the same owner.
     */
    override suspend fun invoke(scope: CoroutineScope) = ActionContinuation(kind, owner).invoke(scope)
}

/** DelegatingAction 24: loads the listing being edited again. */
class EditLoad(
    private val owner: ListingEditViewModel, private val listingId: String, @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Reloads the listing with the id captured when the action was created.
     */
    override suspend fun invoke(scope: CoroutineScope) = owner.loadListing(listingId)
}
