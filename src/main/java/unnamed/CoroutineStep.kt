/*
 * Runs one of many suspend blocks, chosen by the `label` byte. Each block works as a small state
 * machine with two entries: the first run does the setup and starts a suspending call, and a later
 * resume takes the `invoked` path, which only checks the result. invoke gets a fresh step from
 * create, which copies `label` and `captured` and takes `receiver` either from the invoked value
 * or from the current step, and then calls invokeSuspend on that copy. Only `receiver` and
 * `invoked` change across a suspension, and some blocks overwrite `receiver` to keep what they
 * need when they resume.
 */
package unnamed

import android.view.textclassifier.TextClassifier
import kotlin.coroutines.Continuation

// One class carries many suspend blocks; `label` selects which block runs.
class CoroutineStep : ContinuationBase, BinaryFunction {
    /**
     * Stays false until the block has started its suspending call. Each branch sets it to true
     * just before that call, so a resumed invokeSuspend takes the branch that only checks the
     * result. If it were set after the call, a resume would run the setup a second time.
     */
    @JvmField var invoked: Boolean = false
    /**
     * Chooses the branch in invoke, create and invokeSuspend. Any value outside 0 to 28 falls into
     * the last branch of invokeSuspend.
     */
    @JvmField val label: Byte
    /**
     * Set only by the constructors. create passes it unchanged to each new step, so every copy of
     * a block sees the same captured value.
     */
    @JvmField val captured: Any?
    @JvmField var receiver: Any? = null

    /**
     * Sets receiver as well. create uses this form for labels that keep the current step's
     * receiver instead of the invoked value.
     */
    constructor(receiver: Any?, captured: Any?, completion: Continuation<*>?, label: Byte) : super(2, completion) {
        this.label = label
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Leaves receiver null. create fills it in straight away from the invoked value.
     */
    constructor(captured: Any?, completion: Continuation<*>?, label: Byte) : super(2, completion) {
        this.label = label
        this.captured = captured
    }

    /**
     * Casts completion to Continuation, so any other type throws ClassCastException. The step
     * comes from create, so it starts with invoked false and runs its setup path.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val step = create(completion as Continuation<*>, value) as CoroutineStep
        when (label.toInt()) {
            // Blocks 2 and 19 end in Failures.unreachable() once their call returns, and block 15
            // returns the suspension marker on its first run. For these labels the result of
            // invokeSuspend is dropped and suspension is reported.
            2, 15, 19 -> {
                step.invokeSuspend(UnitResult.INSTANCE)
                return SuspendState.COROUTINE_SUSPENDED
            }

            else -> {
                return step.invokeSuspend(UnitResult.INSTANCE)
            }
        }
    }

    /**
     * For the labels listed below, the step gets value as its receiver. For every other label,
     * value is ignored and the current receiver is copied.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (label.toInt()) {
            // These blocks take the invoked value as their receiver.
            2, 3, 11, 12, 20, 22, 24, 25 -> {
                CoroutineStep(captured, completion, label).also {
                    it.receiver = value
                }
            }

            else -> {
                CoroutineStep(receiver, captured, completion, label)
            }
        }
    }

    /**
     * Every branch calls ResultChecks.throwOnFailure(result) first on both paths, so a failed
     * resumption throws before any work is done. A branch returns either the suspension marker,
     * the unit value, or the block's own result.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val unit: Any = UnitResult.INSTANCE
        val suspended: Any = SuspendState.COROUTINE_SUSPENDED
        when (label.toInt()) {
            0 -> {
                // Block 0 emits the captured StartEvent through the receiver's emitter. Block 1
                // does the same with an EndEvent.
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = receiver as EventEmitter
                    val event = captured as StartEvent
                    invoked = true
                    // When emit suspends, the marker is passed up. The later resume re-enters with
                    // invoked true and returns unit.
                    if (emitter.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            1 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val emitter = receiver as EventEmitter
                    val event = captured as EndEvent
                    invoked = true
                    if (emitter.emit(event, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            2 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The cast scope is written back to receiver so it stays on the step while
                    // suspended.
                    val scope = receiver as InputSessionScope
                    val host = captured as TextInputHost
                    receiver = scope
                    invoked = true
                    // Builds a cancellable call on the intercepted continuation. The editor is
                    // started and an ActiveSession is stored in session.current before any
                    // suspension. A CancelHandler built from scope and host is registered to run
                    // on cancellation.
                    val call = SuspendedCall(1, ContinuationUtils.intercepted(this))
                    call.initCancellability()
                    val session = host.session
                    val editor = session.editor
                    editor.start()
                    val active = ActiveSession(session, editor)
                    session.current.set(active)
                    call.invokeOnCancellation(CancelHandler(scope, host, 0))
                    // A result that is not the suspension marker, like any resume, reaches
                    // Failures.unreachable(). This block does not finish normally.
                    if (call.getResult() === suspended) {
                        return suspended
                    }
                }
                Failures.unreachable()
                return null
            }

            3 -> {
                val scope: TaskScope
                // On resume, the frame wait has ended, so the position check runs here before the
                // loop starts again. The first run skips the check and goes straight into the
                // loop.
                if (invoked) {
                    scope = receiver as TaskScope
                    ResultChecks.throwOnFailure(result)
                    val popup = captured as PopupWindowView
                    val location = popup.locationOnScreen
                    // getLocationOnScreen writes the anchor's position into the same array, so the
                    // old x and y are saved first. For example, an old position of (100, 200)
                    // against an anchor now at (100, 240) calls updatePosition. A detached popup
                    // is not checked.
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.anchorView.getLocationOnScreen(location)
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = receiver as TaskScope
                }
                // Re-checks the popup position on every frame while the scope is active.
                while (true) {
                    // The loop ends with unit as soon as the scope stops being active. That check
                    // runs at the start of every iteration.
                    if (!SharedUtils.isActive(scope)) {
                        return unit
                    }
                    val frameCallback = FrameLambda(28)
                    // The scope is saved in receiver so the resume path can read it back as a
                    // TaskScope.
                    receiver = scope
                    invoked = true
                    val context = this.context
                    // If the context holds an element under guardKey, GuardFailures.rejected() is
                    // called before any frame wait.
                    if (context.get(ContextKeys.guardKey) != null) {
                        GuardFailures.rejected()
                        break
                    }
                    // If withFrameNanos returns without suspending, the position check below runs
                    // inline and the loop continues.
                    if (FrameClocks.of(context).withFrameNanos(frameCallback, this) === suspended) {
                        return suspended
                    }
                    val popup = captured as PopupWindowView
                    val location = popup.locationOnScreen
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return null
            }

            4 -> {
                val value: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = (receiver as ApiHolder).service
                    val key = captured as String
                    invoked = true
                    value = service.fetch(key, this)
                }
                return value
            }

            5 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = receiver as RefreshSource
                    invoked = true
                    // After the refresh finishes, on either path, the state is replaced with a
                    // copy.
                    if (source.refresh(this) === suspended) {
                        return suspended
                    }
                }
                val state = (captured as LoadingViewModel).state
                // Reads the value and tries compareAndSet until it succeeds, so a copy built from
                // a stale value is never stored. A concurrent change to the state causes a retry.
                while (true) {
                    val value = state.value
                    if (state.compareAndSet(
                            value,
                            RefreshState.copy(value as RefreshState, null, null, null, null, null, false, null, null, 0, false, null, null,
                                null, 31743))) {
                        break
                    }
                }
                return unit
            }

            6 -> {
                val flag = receiver as ActivationFlag
                val lock = captured as InputLock
                // On the first run, the lock is acquired only when the flag is set. If the flag is
                // clear, nothing suspends and the code goes straight to the release check.
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (flag.isSet()) {
                        invoked = true
                        if (lock.acquire(MutationPriority.PreventUserInput, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The lock is released only if it is held and the flag has been cleared in the
                // meantime. With the flag still set, the lock stays held.
                if (lock.isHeld() && !flag.isSet()) {
                    lock.release()
                }
                return unit
            }

            7 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val target = receiver as TargetNode
                    val action = captured as ActionSpec
                    invoked = true
                    // Performs the captured action on the target and returns unit once it
                    // completes, either right away or on resume.
                    if (SuspendOps.perform(target, action, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            8 -> {
                val controller = receiver as DismissController
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animator = controller.animator
                    invoked = true
                    // Animates by the negative of the current offset. For example, an offset of
                    // 120 gives animateBy(-120).
                    val outcome = animator.animateBy(0.0f - animator.offset, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // Runs after the animation on both paths: visibility is set to false, then the
                // captured Runnable is called.
                controller.visibility.state.value = false
                (captured as Runnable).run()
                return unit
            }

            9 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = receiver as SelectionController
                    val mapping = controller.offsetMapping
                    val selection = controller.currentValue().selection
                    // The selection is a packed long, and the start is in the upper 32 bits. For
                    // example, 0x0000000500000009 gives 5 before mapping through offsetMapping.
                    val start = mapping.originalToTransformed((selection shr 32).toInt())
                    // The !! throws NullPointerException when fieldState or its layout result is
                    // null.
                    val proxy = controller.fieldState?.layoutResult()!!
                    val layout = proxy.value
                    // The transformed start is clamped to the text length before asking for its
                    // bounding box. For example, 12 with a text length of 10 gives 10.
                    val bounds = layout.boundingBox(SharedUtils.coerceIn(start, 0, layout.layoutInput.text.content.length))
                    val requester = captured as ViewRequester
                    invoked = true
                    if (requester.bringIntoView(bounds, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            10 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as PointerScope
                    val controller = captured as SelectionController
                    // Runs gesture detection on the pointer scope with an observer built from the
                    // captured controller. It returns unit when detection ends.
                    val observer = GestureObserver(controller, 1)
                    invoked = true
                    if (GestureDetection.detect(scope, observer, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            11 -> {
                val viewModel = captured as SubmitViewModel
                val condition = receiver as ConditionCheck
                val value: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.repository
                    val targetId = viewModel.targetId
                    // The condition is kept in receiver so the resume path can evaluate it after
                    // the submit finishes.
                    receiver = condition
                    invoked = true
                    value = repository.service.submit(targetId, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Success sets succeeded. Failure leaves it false. Any other outcome calls
                // Failures.noBranchMatched() and returns null without touching the state.
                val outcome = value as Outcome
                var succeeded = false
                if (outcome is Success<*>) {
                    succeeded = true
                } else if (outcome !is Failure) {
                    Failures.noBranchMatched()
                    return null
                }
                // The UI state is updated only when the condition evaluates to true. The same
                // compareAndSet retry loop keeps a concurrent change from being lost.
                if (condition.evaluate() as Boolean) {
                    val state = viewModel.uiState
                    while (true) {
                        val current = state.value
                        if (state.compareAndSet(current, SubmitState.copy(current as SubmitState, false, null, null, null, succeeded, 15))) {
                            break
                        }
                    }
                }
                return unit
            }

            12 -> {
                // Cast as nullable, so a null value from create reaches ForwardingCollector as
                // null.
                val scope = receiver as SendScope?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val flow = captured as DataFlow
                    val collector = ForwardingCollector(scope, 6)
                    // The collector already holds the scope, so clearing receiver means the step
                    // itself no longer refers to it while collection is suspended.
                    receiver = null
                    invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            13 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Collects the emitter's shared events into a new list together with the
                    // captured EventState. The first run returns the suspension marker whatever
                    // collect returns.
                    val list = ArrayList<Any?>()
                    val events = (receiver as EventEmitter).events
                    val collector = EventCollector(list, captured as EventState, 1)
                    invoked = true
                    SharedEventFlow.collect(events, collector, this)
                    return suspended
                }
                return unit
            }

            14 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as PointerScope
                    // Runs the captured TapHandler once for each gesture in the pointer scope. It
                    // returns unit when that loop ends.
                    val block = GestureBlock(captured as TapHandler, null, 0)
                    invoked = true
                    if (GestureScopes.forEachGesture(scope, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            15 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    Failures.unreachable()
                    return null
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Registers the captured callback on the message source and returns the
                    // suspension marker. A later resume reaches Failures.unreachable().
                    val source = receiver as MessageSource
                    val callback = captured as ListenerCallback
                    invoked = true
                    Listeners.listen(source, callback, this)
                    return suspended
                }
            }

            16 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = receiver as LifecycleHost
                    // Repeats the started block each time the owner reaches the STARTED stage. It
                    // returns unit only when repeatOnLifecycle returns.
                    val block = StartedBlock(captured as StartedListener, null, 1)
                    invoked = true
                    if (LifecycleRunner.repeatOnLifecycle(owner, LifecycleStage.STARTED, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            17 -> {
                val uiState = receiver as ListScreenState
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Scrolls the list only when there are items. An empty list returns unit
                    // without suspending.
                    if (!uiState.items.isEmpty()) {
                        val listState = captured as FeedListState
                        val lastIndex = ListHelpers.lastIndex(uiState.items)
                        invoked = true
                        if (listState.scrollToItem(lastIndex, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }

            18 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = receiver as LifecycleHost
                    // Same lifecycle pattern as block 16, with a task built from the captured view
                    // model.
                    val task = StartedTask(captured as ListScreenViewModel, null, 0)
                    invoked = true
                    if (LifecycleRunner.repeatOnLifecycle(owner, LifecycleStage.STARTED, task, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            19 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Collects the state stream into the captured consumer. If the collection
                    // returns or resumes, the block reaches Failures.unreachable().
                    val stream: DataFlow = receiver as StateStream
                    val collector = ForwardingCollector(captured as StateConsumer, 8)
                    invoked = true
                    if (stream.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                Failures.unreachable()
                return null
            }

            20 -> {
                val fetcher = captured as HttpFetcher
                val response = receiver as FetchResponse
                val value: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val body = response.body
                    // A missing body calls Failures.illegalState and returns null before anything
                    // is read.
                    if (body == null) {
                        Failures.illegalState("body == null")
                        return null
                    }
                    receiver = response
                    invoked = true
                    value = fetcher.readBody(body, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val source = value as k61
                // The MIME type comes from the fetcher's URL and the response's Content-Type
                // header. The image is marked with NETWORK as its origin.
                val mimeType = HttpFetcher.resolveMimeType(fetcher.url, response.headers.contentType())
                return FetchedImage(source, mimeType, DataOrigin.NETWORK)
            }

            21 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Scrolls the node's state with UserInput priority, running the captured block
                    // inside that scroll.
                    val state = (receiver as ScrollNode).state
                    val block = captured as BinaryFunction
                    invoked = true
                    if (state.scroll(MutationPriority.UserInput, block, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            22 -> {
                // A background job is launched in the scope and kept in receiver while the
                // captured Awaitable is awaited.
                val job: BackgroundJob
                var value: Any? = null
                if (invoked) {
                    job = receiver as BackgroundJob
                    // If the resumption failed, the job is cancelled before the exception is
                    // rethrown.
                    try {
                        ResultChecks.throwOnFailure(result)
                        value = result
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    job = Launches.launch(receiver as TaskScope, null, LaunchedBlock(2, null), 3)
                    try {
                        val awaitable = captured as Awaitable
                        receiver = job
                        invoked = true
                        value = awaitable.await(this)
                        if (value === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        job.cancel(null)
                        throw e
                    }
                }
                // The job is also cancelled after a normal result, so it lives only as long as the
                // await.
                job.cancel(null)
                return value
            }

            23 -> {
                var value: Any? = null
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val classifier = receiver as TextClassifier?
                    if (classifier != null) {
                        val block = captured as BinaryFunction
                        invoked = true
                        value = block.invoke(classifier, this)
                    }
                }
                return value
            }

            24 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as TaskScope
                    val block = captured as BinaryFunction
                    invoked = true
                    // Invokes the captured block with the scope as its receiver and returns unit
                    // when it completes.
                    if (block.invoke(scope, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            25 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = receiver as TaskScope
                    val host = captured as EventHost
                    // Collects the host's shared events with a collector built from the host and
                    // scope. Like block 13, the first run returns the suspension marker.
                    val events = host.eventSource.events
                    val collector = EventCollector(host, scope, 3)
                    invoked = true
                    SharedEventFlow.collect(events, collector, this)
                    return suspended
                }
                return unit
            }

            26 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = receiver as ScrollRequest
                    // The delta is scaled by -1 when the request is reversed and by 1 otherwise,
                    // and the result is passed to scrollByOffset.
                    val direction = if (request.reversed) -1.0f else 1.0f
                    val logic = (captured as ScrollingNode).scrollLogic
                    val offset = Offsets.scale(direction, request.delta)
                    invoked = true
                    if (logic.scrollByOffset(offset, false, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            27 -> {
                // The requested offset is read from the captured state on both paths, so the check
                // on the response uses the value from when the step was created.
                val requestedOffset = (captured as SellerPageState).nextOffset
                val viewModel = receiver as PagedViewModel
                val value: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.repository
                    val query = viewModel.query
                    val pageRequest = PageRequest(requestedOffset, 1)
                    val params = QueryParams(null, null, pageRequest, null, null, null, null, null, null, null, null, query, 63483)
                    invoked = true
                    value = repository.service.load(params, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                val outcome = value as Outcome
                // If the current UI state is not a SellerPageState, the block returns unit without
                // any update.
                val current = viewModel.uiState.value as? SellerPageState ?: return unit
                val items = current.items
                val uiState = viewModel.uiState
                val updated: SellerPageState
                // A Failure gives the same copy as a mismatched offset. Any other outcome that is
                // not a Success calls Failures.noBranchMatched() and returns null.
                if (outcome is Failure) {
                    updated = SellerPageState.copy(current, null, 0, 0, false, true, 159)
                } else {
                    if (outcome !is Success<*>) {
                        Failures.noBranchMatched()
                        return null
                    }
                    val page = outcome.value as PagedPage
                    if (page.offset != requestedOffset) {
                        // The response belongs to an older request.
                        updated = SellerPageState.copy(current, null, 0, 0, false, true, 159)
                    } else {
                        // Builds a set of keys from the ids already in the list to filter the
                        // fetched page. For example, existing ids 1, 2, 3 and fetched ids 3, 4
                        // leave only item 4 to append.
                        val knownKeys = ArrayList<Any?>(IterableHelpers.collectionSizeOrDefault(items, 10))
                        val iterator = items.iterator()
                        while (iterator.hasNext()) {
                            val id = (iterator.next() as PagedItem).id
                            knownKeys.add(ItemKey(id))
                        }
                        val keySet = CollectionOps.toSet(knownKeys)
                        val fetched = page.items
                        val fresh = ArrayList<Any?>()
                        val size = fetched.size
                        var index = 0
                        // Keeps only items that are not already in the list.
                        while (index < size) {
                            val item = fetched.get(index)
                            index++
                            val id = (item as PagedItem).id
                            if (!keySet.contains(ItemKey(id))) {
                                fresh.add(item)
                            }
                        }
                        val merged = CollectionOps.plus(items, fresh)
                        val total = page.total
                        val end: Int
                        // An empty page sets the end to the total. Otherwise the end is the page
                        // offset plus its item count; for example, offset 20 with 10 items gives
                        // 30.
                        if (page.items.isEmpty()) {
                            end = page.total
                        } else {
                            val start = page.offset
                            end = page.items.size + start
                        }
                        updated = SellerPageState.copy(current, merged, total, end, false, false, 195)
                    }
                }
                // The state is written once through updateState after the branch chooses the new
                // value.
                uiState.updateState(null, updated)
                return unit
            }

            28 -> {
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val animatable = (receiver as AnimationHolder).animatable as AnimatedValue
                    val target = 0.0f
                    val spec = captured as MotionSpec
                    invoked = true
                    // Animates the holder's value to 0 using the captured motion spec.
                    if (AnimatedValue.animateTo(animatable, target, spec, this, 12) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            else -> {
                // Any label not listed above blocks the user whose id is captured, through the
                // view model's block repository.
                val viewModel = receiver as ListScreenViewModel
                val value: Any?
                if (invoked) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.blockRepository
                    val userId = captured as String
                    invoked = true
                    value = repository.api.block(userId, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Success maps to Blocked. A Failure maps to BlockUnavailable when isUnavailable()
                // is true and to BlockFailed otherwise. Any other outcome calls
                // Failures.noBranchMatched() and returns null.
                val outcome = value as Outcome
                val succeeded = outcome is Success<*>
                val blocked = BlockStatus.Blocked
                val status: BlockStatus
                if (succeeded) {
                    status = blocked
                } else {
                    if (outcome !is Failure) {
                        Failures.noBranchMatched()
                        return null
                    }
                    status = if (outcome.isUnavailable()) BlockStatus.BlockUnavailable else BlockStatus.BlockFailed
                }
                // When shouldUpdate() is false, the result is dropped and neither the state nor
                // onBlocked is touched.
                if (!viewModel.shouldUpdate()) {
                    return unit
                }
                val state = viewModel.uiState
                // The same compareAndSet retry loop writes the status into the list screen state.
                while (true) {
                    val current = state.value
                    val next = ListScreenState.copy(current as ListScreenState, false, null, null, null, null, null, false, null, null, status, false,
                            1023)
                    if (state.compareAndSet(current, next)) {
                        break
                    }
                }
                // onBlocked is called only for Blocked, and only after the state already holds
                // that status.
                if (status == blocked) {
                    viewModel.onBlocked()
                }
                return unit
            }
        }
    }
}
