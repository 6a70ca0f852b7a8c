/*
 * Resets or forwards state each time a collected value arrives, with kind choosing both the target
 * type and the routine. Most branches cancel the target's running jobs, write a fresh initial
 * state and, for a non-null owner id, start loading again. Kind 6 forwards the value downstream
 * and may suspend, kind 8 pushes a float level, kind 13 reacts to a search query and kind 2 starts
 * stylus handwriting. Apart from kind 6, consuming finishes without suspending and returns Unit.
 */
package unnamed

import android.os.Build
import android.view.View
import java.util.UUID

/**
 * target is cast to the type its kind expects, so a mismatched pair throws ClassCastException when
 * the first value arrives.
 */
class FlowValueCollector(target: Any?, kind: Byte) : ConsumingCollector {
    val kind: Byte = kind
    val target: Any? = target

    /**
     * value is read as an owner id in kinds 1, 5, 7, 9, 12 and 14, as a query in kind 13 and as a
     * Number in kind 8; kind 6 forwards it and the other kinds ignore it. Only kind 6 uses
     * continuation.
     */
    override fun consuming(value: Any?, continuation: CoroutineContinuation): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val target = this.target
        when (kind.toInt()) {
            0 -> {
                val model = target as SessionViewModel
                val pendingJob = model.pendingJob
                if (pendingJob != null) {
                    pendingJob.cancel(null)
                }
                val uiState = model.uiState
                val initialState = SessionUiState(31)
                uiState.updateState(null, initialState)
                return unit
            }
            1 -> {
                // Every job is cancelled and the saved ownerEditState entry is removed before the
                // new owner and state are written.
                val ownerId = value as String?
                val model = target as ListingEditViewModel
                val jobsByKey = model.jobsByKey
                model.pendingValue = null
                val saveJob = model.saveJob
                if (saveJob != null) {
                    saveJob.cancel(null)
                }
                model.savedState.remove("ownerEditState")
                val loadJob = model.loadJob
                if (loadJob != null) {
                    loadJob.cancel(null)
                }
                for (job in jobsByKey.values) {
                    (job as Cancellable).cancel(null)
                }
                jobsByKey.clear()
                // A new random device id is made on every owner change.
                val uuid = UUID.randomUUID().toString()
                model.deviceId = "and-" + StringOps.replace(uuid, "-", "")
                model.ownerId = ownerId
                val state = model.state
                var previous: Any?
                var current: ListingEditState
                // Compare-and-set retry loop. The new state is built from the snapshot just read,
                // keeping its preserved options, defaults and extras, and the write is retried if
                // state changed in between, so a concurrent update is not lost. Its first field
                // tells whether an owner is present, and its mode is CreateMode when listingId is
                // null, EditMode otherwise.
                do {
                    val snapshot = state.value
                    previous = snapshot
                    current = snapshot as ListingEditState
                } while (!state.compareAndSet(
                        previous,
                        ListingEditState(
                            ownerId != null,
                            if (model.listingId == null) CreateMode.INSTANCE else EditMode.INSTANCE,
                            current.preservedOptions,
                            current.preservedDefaults,
                            current.preservedExtras,
                            524188
                        )
                    )
                )
                // A load job is launched only for a non-null owner. The earlier cancel means the
                // previous loadJob is replaced rather than left running.
                if (ownerId != null) {
                    model.loadJob = Coroutines.launch(Scopes.scopeOf(model), null, ListingEditTask(model, null, 2.toByte()), 3)
                }
                return unit
            }
            2 -> {
                val controller = target as HandwritingController
                // Below API level 34 nothing happens for this value.
                if (Build.VERSION.SDK_INT >= 34) {
                    controller.inputMethodManager().startStylusHandwriting(controller.view as View)
                }
                return unit
            }
            3 -> {
                val loader = target as ResultLoader
                // Query, job, loading flag and result are all cleared before reload, so reload
                // begins from an empty loader.
                loader.pendingQuery = null
                val activeJob = loader.activeJob
                if (activeJob != null) {
                    activeJob.cancel(null)
                }
                loader.isLoading = false
                loader.lastResult = null
                loader.reload()
                return unit
            }
            4 -> {
                val model = target as TaskListModel
                val jobs = model.jobs
                // The loop cancels over a copy of jobs, so the collection can change during a
                // cancel without disturbing the iteration; clear then empties the original.
                val iterator = CollectionOps.toList(jobs).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as Cancellable).cancel(null)
                }
                jobs.clear()
                model.current = null
                val state = model.state
                val initialState = TaskListState()
                state.updateState(null, initialState)
                return unit
            }
            5 -> {
                val ownerId = value as String?
                val model = target as FeedModel
                val generation = model.generation
                val jobs = model.jobs
                // generation is bumped before any cancel, so it differs from every value captured
                // before this call.
                model.generation = generation + 1L
                val loadJob = model.loadJob
                if (loadJob != null) {
                    loadJob.cancel(null)
                }
                val iterator = CollectionOps.toList(jobs).iterator()
                while (iterator.hasNext()) {
                    (iterator.next() as Cancellable).cancel(null)
                }
                jobs.clear()
                // The signal is set to null and state reset first. load then runs only for a
                // non-null owner while isActive is true.
                model.signal.update(null)
                val state = model.state
                state.updateState(null, FeedInitialState.INSTANCE)
                if (ownerId != null && model.isActive) {
                    model.load()
                }
                return unit
            }
            6 -> {
                var frame: ForwardContinuation
                // The frame is reused when an Int.MIN_VALUE flag on its label marks a resume; the
                // flag is cleared first.
                prepared@ do {
                    if (continuation is ForwardContinuation) {
                        frame = continuation
                        val label = frame.label
                        if ((label and Int.MIN_VALUE) != 0) {
                            frame.label = label - Int.MIN_VALUE
                            break@prepared
                        }
                    }
                    frame = ForwardContinuation(this, continuation)
                } while (false)
                val result = frame.result
                val label = frame.label
                if (label != 0) {
                    if (label != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    Results.throwIfFailure(result)
                } else {
                    Results.throwIfFailure(result)
                    val forwarder = target as ValueForwarder
                    // Null values are forwarded as a marker object
                    val forwarded = value ?: Values.NULL_MARKER
                    // label is set before send, so a suspended send resumes into the label-1
                    // branch, which only checks for failure.
                    frame.label = 1
                    val sent = forwarder.downstream.send(frame, forwarded)
                    val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
                    if (sent === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            7 -> {
                val ownerId = value as String?
                val model = target as ProfileModel
                // Three jobs are cancelled and state is reset with the owner flag before
                // load(true) runs, and that load call happens only for a non-null owner.
                model.generation += 1L
                val refreshJob = model.refreshJob
                if (refreshJob != null) {
                    refreshJob.cancel(null)
                }
                val detailsJob = model.detailsJob
                if (detailsJob != null) {
                    detailsJob.cancel(null)
                }
                val syncJob = model.syncJob
                if (syncJob != null) {
                    syncJob.cancel(null)
                }
                val state = model.state
                val initialState = ProfileState(ownerId != null, null, null, 62)
                state.updateState(null, initialState)
                if (ownerId != null) {
                    model.load(true)
                }
                return unit
            }
            8 -> {
                // Any Number is accepted and narrowed to Float; for example, an Int 3 becomes
                // 3.0f.
                val level = (value as Number).toFloat()
                (target as LevelHolder).level.update(level)
                return unit
            }
            9 -> {
                val ownerId = value as String?
                val model = target as ListModel
                // Bumps generation, cancels the load and page jobs, resets state with the owner
                // flag, then loads only when an owner is present and autoLoad is on.
                model.generation += 1L
                val loadJob = model.loadJob
                if (loadJob != null) {
                    loadJob.cancel(null)
                }
                val pageJob = model.pageJob
                if (pageJob != null) {
                    pageJob.cancel(null)
                }
                val state = model.state
                val initialState = nu1(30, ownerId != null)
                state.updateState(null, initialState)
                if (ownerId != null && model.autoLoad) {
                    model.load()
                }
                return unit
            }
            10 -> {
                val model = target as SummaryModel
                val refreshJob = model.refreshJob
                if (refreshJob != null) {
                    refreshJob.cancel(null)
                }
                val state = model.state
                // The fresh state is seeded from currentSummary rather than left empty.
                val initialState = SummaryState(model.currentSummary())
                state.updateState(null, initialState)
                return unit
            }
            11 -> {
                (target as ListingsStore).reset()
                return unit
            }
            12 -> {
                val ownerId = value as String?
                val model = target as PagedModel
                // Same sequence as kind 9, except that the new PagedState is seeded from
                // settings.initialValue.
                model.generation += 1L
                val loadJob = model.loadJob
                if (loadJob != null) {
                    loadJob.cancel(null)
                }
                val pageJob = model.pageJob
                if (pageJob != null) {
                    pageJob.cancel(null)
                }
                val state = model.state
                val initialState = PagedState(60, model.settings.initialValue, ownerId != null)
                state.updateState(null, initialState)
                if (ownerId != null && model.autoLoad) {
                    model.load()
                }
                return unit
            }
            13 -> {
                val query = value as String?
                val model = target as ListingSearchViewModel
                val queryField = model.queryField
                val results = model.results
                // Acts only when the query equals the field's current text after TextOps.trim, so
                // a query that no longer matches the field is ignored.
                if (Values.areEqual(query, TextOps.trim(queryField.text.value as String).toString())) {
                    // An empty query with no filters shows EmptyResults without searching.
                    // Otherwise a search runs only for a query different from lastQuery, or to
                    // retry after a SearchError; for example, the same query arriving twice after
                    // a successful search runs only once.
                    if (query!!.length == 0 && !(model.filters.value as SearchParams).hasFilters()) {
                        results.updateState(null, EmptyResults.INSTANCE)
                    } else if (query != model.lastQuery || results.value is SearchError) {
                        model.search(query)
                    }
                }
                return unit
            }
            14 -> {
                val ownerId = value as String?
                val model = target as AccountSettingsViewModel
                // Both jobs are cancelled before state is reset, and load runs only for a non-null
                // owner.
                val loadJob = model.loadJob
                if (loadJob != null) {
                    loadJob.cancel(null)
                }
                val refreshJob = model.refreshJob
                if (refreshJob != null) {
                    refreshJob.cancel(null)
                }
                val state = model.state
                val initialState = SignInMethodsState()
                state.updateState(null, initialState)
                if (ownerId != null) {
                    model.load()
                }
                return unit
            }
            15 -> {
                (target as DictationViewModel).reset()
                return unit
            }
            else -> {
                // Cancels all six jobs, removes both draft keys from saved state and resets state.
                // resetDone is set to true last, only after the rest of the reset is done.
                val model = target as ConversationDraftViewModel
                val loadJob = model.loadJob
                val savedState = model.savedState
                if (loadJob != null) {
                    loadJob.cancel(null)
                }
                val saveJob = model.saveJob
                if (saveJob != null) {
                    saveJob.cancel(null)
                }
                val markReadJob = model.markReadJob
                if (markReadJob != null) {
                    markReadJob.cancel(null)
                }
                val typingJob = model.typingJob
                if (typingJob != null) {
                    typingJob.cancel(null)
                }
                val attachJob = model.attachJob
                if (attachJob != null) {
                    attachJob.cancel(null)
                }
                val refreshJob = model.refreshJob
                if (refreshJob != null) {
                    refreshJob.cancel(null)
                }
                savedState.remove("messageDraft")
                savedState.remove("messageDraftOwner")
                val state = model.state
                val initialState = DraftUiState(3836, null, null)
                state.updateState(null, initialState)
                val resetDone = model.resetDone
                resetDone.updateState(null, true)
                return unit
            }
        }
    }
}
