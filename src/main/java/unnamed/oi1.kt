/*
 * Implements one suspending pointer-input handler with three behaviours, chosen by kind. Kind 0
 * records the offset from the first down to the event in which every pointer is up. Kind 1 counts
 * taps and hands each event to a button, single-tap or multi-tap handler. Any other kind turns a
 * qualifying drag into an optional focus request plus a press action. call builds a fresh copy
 * through createInstance, with the await scope as receiver, and runs step on that copy. step is
 * resumable: label holds the resume point, and receiver, firstSpill and secondSpill keep the scope
 * and locals across each suspension, except in kind 1, where the two spill fields hold the
 * captured tap state and press handler for the whole run.
 */
package unnamed

/**
 * Serves as both a coroutine body and a two-argument function. An instance built by a constructor
 * acts as a template whose captured values createInstance copies, and each copy runs step for one
 * gesture.
 */
class PointerInputLambda : CoroutineLambda, BinaryFunction {
    /**
     * Resume point for step. It is 0 before the first run, and each suspension stores the point to
     * continue from. Any value a branch does not expect makes step fail with an illegal-state
     * error.
     */
    var label: Byte = 0
    /**
     * Holds the PointerAwaitScope given to createInstance. step reads it back after every resume,
     * and kind 1 clears it before its final handler calls because nothing after them needs the
     * scope.
     */
    var receiver: Any? = null
    /**
     * Selects the branch in call, createInstance and step. The tap constructor fixes it at 1,
     * while the other constructor takes it as given.
     */
    val kind: Byte
    /**
     * An OffsetTracker for kind 0, a nullable TapListener for kind 1 and a PressGestureNode
     * otherwise. The casts in createInstance and step depend on this pairing.
     */
    val captured: Any?
    var firstSpill: Any? = null
    /**
     * In kind 1 this is the PressHandler. In kind 0 it saves the current change, which is always
     * null when saved, and in kind 2 it saves the chosen pass, or null while waiting for release.
     */
    var secondSpill: Any? = null

    /**
     * Tap-counting form. It fixes kind at 1 and stores the state and handler in the spill fields,
     * which createInstance later copies into each new instance.
     */
    constructor(
        tapState: TapState,
        pressHandler: PressHandler,
        tapListener: TapListener?,
        continuation: CoroutineContinuation?
    ) : super(2, continuation) {
        kind = 1
        firstSpill = tapState
        secondSpill = pressHandler
        captured = tapListener
    }

    /**
     * Form used for kind 0 and any other kind; the spill fields stay null until step fills them.
     */
    constructor(captured: Any?, continuation: CoroutineContinuation?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.captured = captured
    }

    /**
     * Casts first to the await scope and second to the continuation, then starts a fresh instance
     * instead of this one, so this instance's label and spill fields stay untouched. All three
     * branches do the same thing.
     */
    override fun call(first: Any?, second: Any?): Any? {
        val kind = this.kind
        val unit = UnitValue.INSTANCE
        val scope = first as PointerAwaitScope
        val continuation = second as CoroutineContinuation
        when (kind.toInt()) {
            0 -> return (createInstance(continuation, scope) as PointerInputLambda).step(unit)
            1 -> return (createInstance(continuation, scope) as PointerInputLambda).step(unit)
            else -> return (createInstance(continuation, scope) as PointerInputLambda).step(unit)
        }
    }

    /**
     * Copies kind and captured into a new instance and sets value as its receiver. Kind 1 also
     * passes the current spill fields through, so every run refers to the same TapState object and
     * can see counts left by earlier runs.
     */
    override fun createInstance(continuation: CoroutineContinuation?, value: Any?): CoroutineContinuation {
        val kind = this.kind
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                val lambda = PointerInputLambda(captured as OffsetTracker, continuation, 0.toByte())
                lambda.receiver = value
                return lambda
            }
            1 -> {
                val lambda = PointerInputLambda(
                    firstSpill as TapState,
                    secondSpill as PressHandler,
                    captured as TapListener?,
                    continuation
                )
                lambda.receiver = value
                return lambda
            }
            else -> {
                val lambda = PointerInputLambda(captured as PressGestureNode, continuation, 2.toByte())
                lambda.receiver = value
                return lambda
            }
        }
    }

    /**
     * Runs or resumes the branch for kind, with result as the outcome of the last suspended call.
     * Every resumed path first calls Results.throwIfFailure, so a failed await surfaces here.
     * Returning COROUTINE_SUSPENDED means step will be called again once that await completes.
     */
    override fun step(result: Any?): Any? {
        val kind = this.kind
        val initialPass = PointerPass.Initial
        val suspended = CoroutineSingleton.COROUTINE_SUSPENDED
        val unit = UnitValue.INSTANCE
        val captured = this.captured
        when (kind.toInt()) {
            0 -> {
                // Records how far the pointer travelled from the first down until every pointer is released
                val offsetState = (captured as OffsetTracker).offsetState
                // Label 2 restores down and current and jumps straight to the release loop. Labels
                // 0 and 1 first obtain the down, then reset the offset and wait for the first
                // event.
                val state = label.toInt()
                var down: PointerChange
                var current: PointerChange?
                var scope: PointerAwaitScope
                var eventResult: Any?
                awaiting@ do {
                    val downResult: Any?
                    if (state != 0) {
                        if (state != 1) {
                            if (state == 2) {
                                current = secondSpill as PointerChange?
                                down = firstSpill as PointerChange
                                scope = receiver as PointerAwaitScope
                                Results.throwIfFailure(result)
                                eventResult = result
                                break@awaiting
                            }
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = receiver as PointerAwaitScope
                        Results.throwIfFailure(result)
                        downResult = result
                    } else {
                        Results.throwIfFailure(result)
                        scope = receiver as PointerAwaitScope
                        receiver = scope
                        label = 1
                        // label is set to 1 before the call, so a resume lands in the branch that
                        // takes the down from result. This branch passes false here, while kind 2
                        // passes true.
                        downResult = DownDetection.awaitFirstDown(scope, false, initialPass, this)
                        if (downResult === suspended) {
                            return suspended
                        }
                    }
                    down = downResult as PointerChange
                    // The offset is set to zero as soon as a down arrives, so offsetState holds
                    // zero during the gesture rather than the previous gesture's value.
                    offsetState.value = PackedOffset(0L)
                    current = null
                    receiver = scope
                    firstSpill = down
                    // current is saved as null, and that is what the label-2 resume reads back.
                    secondSpill = current
                    label = 2
                    eventResult = scope.awaitEvent(initialPass, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                } while (false)
                while (true) {
                    val event = eventResult as PointerEventData
                    val changes = event.changes
                    val size = changes.size
                    var i = 0
                    // Stops at the first change that is still pressed. current is set, to the
                    // event's first change, only when the scan reaches the end, meaning every
                    // change is released.
                    while (true) {
                        if (i >= size) {
                            current = event.changes[0] as PointerChange
                            break
                        }
                        if (!PointerChanges.isReleased(changes[i] as PointerChange)) {
                            break
                        }
                        i++
                    }
                    // A non-null current means the all-released event was found. Otherwise the
                    // loop waits for another event on the Initial pass.
                    if (current != null) {
                        break
                    }
                    receiver = scope
                    firstSpill = down
                    secondSpill = current
                    label = 2
                    eventResult = scope.awaitEvent(initialPass, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                }
                // The stored value is PackedOffset.minus of the release event's first change
                // position and the original down position.
                val delta = PackedOffset.minus(current!!.position, down.position)
                offsetState.value = PackedOffset(delta)
                return unit
            }
            1 -> {
                // Counts consecutive taps that land close together within the double-tap timeout
                val tapState = firstSpill as TapState
                // Labels 2, 3 and 4 are the resumes after the button, single-tap and multi-tap
                // handlers. Nothing follows those calls, so these resumes only check for failure
                // and finish.
                val state = label.toInt()
                val scope: PointerAwaitScope
                val eventResult: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2 && state != 3 && state != 4) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        Results.throwIfFailure(result)
                        return unit
                    }
                    scope = receiver as PointerAwaitScope
                    Results.throwIfFailure(result)
                    eventResult = result
                } else {
                    Results.throwIfFailure(result)
                    scope = receiver as PointerAwaitScope
                    receiver = scope
                    label = 1
                    // Each run reads only one event, so all memory across events lives in
                    // tapState.
                    eventResult = TapGestures.awaitNextEvent(scope, this)
                    if (eventResult === suspended) {
                        return suspended
                    }
                }
                val event = eventResult as PointerEventData
                val config = tapState.config as ViewConfig
                val previous = tapState.lastChange as PointerChange?
                val change = event.changes[0] as PointerChange
                // Counting rule, with a 300 ms timeout from config as an example. A change 200 ms
                // after lastChange that lies closer than the slop for its pointer type raises
                // count, for instance from 1 to 2. A change 300 ms or more later, or one at or
                // beyond the slop, resets count to 1, and so does the first change when lastChange
                // is null.
                if (previous != null && change.uptimeMillis - previous.uptimeMillis < config.doubleTapTimeoutMillis()) {
                    val slop = Slop.forPointerType(config, previous.pointerType)
                    if (PackedOffset.distance(PackedOffset.minus(previous.position, change.position)) < slop) {
                        tapState.count++
                    } else {
                        tapState.count = 1
                    }
                } else {
                    tapState.count = 1
                }
                // Stored after counting, so the next run compares against this change.
                tapState.lastChange = change
                val buttonEvent = EventFilters.isButtonEvent(event)
                // The button path needs a button event with a bit set in the 0x21 mask, and it
                // calls handleButtonPress only if no change in the event is consumed. If a change
                // is consumed, the run ends with no handler called, because the listener path
                // below runs only for non-button events.
                if (buttonEvent && (event.buttons and 0x21) != 0) {
                    val changes = event.changes
                    val size = changes.size
                    var i = 0
                    while (true) {
                        if (i >= size) {
                            val pressHandler = secondSpill as PressHandler
                            // The handler is the last call in the run, so the scope is dropped and
                            // label 2 only finishes after a resume.
                            receiver = null
                            label = 2
                            if (TapGestures.handleButtonPress(scope, pressHandler, tapState, event, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        if ((changes[i] as PointerChange).isConsumed()) {
                            break
                        }
                        i++
                    }
                }
                if (!buttonEvent) {
                    // When the listener is null, taps are still counted and recorded in tapState,
                    // but no tap handler is called.
                    val tapListener = captured as TapListener?
                    if (tapListener != null) {
                        val count = tapState.count
                        // A count of 1 goes to handleSingleTap under label 3. Any higher count
                        // goes to handleMultiTap, together with the count, under label 4.
                        if (count == 1) {
                            receiver = null
                            label = 3
                            if (TapGestures.handleSingleTap(scope, tapListener, event, this) === suspended) {
                                return suspended
                            }
                        } else {
                            receiver = null
                            label = 4
                            if (TapGestures.handleMultiTap(scope, tapListener, event, count, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                }
                return unit
            }
            else -> {
                // Only pointer types 3 and 4 are handled: once such a pointer moves past touch slop before
                // the long-press timeout, focus is requested, the press action runs and the gesture is consumed
                val node = captured as PressGestureNode
                // Label 3 jumps to the release loop, label 2 restores down and pass and jumps to
                // the drag loop, and labels 0 and 1 first obtain the down.
                val state = label.toInt()
                var down: PointerChange
                var scope: PointerAwaitScope
                var releaseResult: Any?
                released@ do {
                    var pass: PointerPass
                    var eventResult: Any?
                    moved@ do {
                        val downResult: Any?
                        if (state != 0) {
                            if (state != 1) {
                                if (state != 2) {
                                    if (state == 3) {
                                        down = firstSpill as PointerChange
                                        scope = receiver as PointerAwaitScope
                                        Results.throwIfFailure(result)
                                        releaseResult = result
                                        break@released
                                    }
                                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                                pass = secondSpill as PointerPass
                                down = firstSpill as PointerChange
                                scope = receiver as PointerAwaitScope
                                Results.throwIfFailure(result)
                                eventResult = result
                                break@moved
                            }
                            scope = receiver as PointerAwaitScope
                            Results.throwIfFailure(result)
                            downResult = result
                        } else {
                            Results.throwIfFailure(result)
                            scope = receiver as PointerAwaitScope
                            receiver = scope
                            label = 1
                            // This branch passes true as the second argument, unlike kind 0, which
                            // passes false.
                            downResult = DownDetection.awaitFirstDown(scope, true, initialPass, this)
                            if (downResult === suspended) {
                                return suspended
                            }
                        }
                        down = downResult as PointerChange
                        val pointerType = down.pointerType
                        val position = down.position
                        // Returning here ends the run before anything is consumed or invoked.
                        if (pointerType != 3 && pointerType != 4) {
                            return unit
                        }
                        // Position and bounds size are packed as two 32-bit halves
                        val xBits = (position shr 32).toInt()
                        val yBits = (position and 0xffffffffL).toInt()
                        // Both axes must pass. For example, a down at x 50.5 within a bounds width
                        // of 100 is in bounds, while x -1 or x 100 is not.
                        val inBounds = Float.fromBits(xBits) >= 0.0f &&
                            Float.fromBits(xBits) < (scope.inputNode.boundsSize shr 32).toInt() &&
                            Float.fromBits(yBits) >= 0.0f &&
                            Float.fromBits(yBits) < (scope.inputNode.boundsSize and 0xffffffffL).toInt()
                        // When focus handling is on and the down is out of bounds, the loop waits
                        // on the Main pass; otherwise it waits on the Initial pass. The choice is
                        // saved in secondSpill, so every later event of the drag uses the same
                        // pass.
                        pass = if (!node.skipFocus && !inBounds) PointerPass.Main else initialPass
                        receiver = scope
                        firstSpill = down
                        secondSpill = pass
                        label = 2
                        eventResult = scope.awaitEvent(pass, this)
                        if (eventResult === suspended) {
                            return suspended
                        }
                    } while (false)
                    var moved: PointerChange?
                    while (true) {
                        val event = eventResult as PointerEventData
                        val changes = event.changes
                        val size = changes.size
                        // Finds the first change that has the down's id, is still pressed and is
                        // not consumed.
                        var i = 0
                        var found: Any?
                        while (true) {
                            if (i >= size) {
                                found = null
                                break
                            }
                            found = changes[i]
                            val candidate = found as PointerChange
                            if (!candidate.isConsumed() && (PointerIds.equal(candidate.id, down.id) && candidate.pressed)) {
                                break
                            }
                            i++
                        }
                        // The run ends with no action when that pointer is gone, when the time
                        // since the down reaches the long-press timeout, or when the event type is
                        // 2. The timeout is checked only as events arrive, using their uptimes.
                        moved = found as PointerChange?
                        if (moved == null || moved.uptimeMillis - down.uptimeMillis >= scope.viewConfig().longPressTimeoutMillis() || event.type == 2) {
                            moved = null
                            break
                        }
                        // The trigger is movement strictly beyond touch slop. For example, with a
                        // slop of 8, a distance of 8 keeps waiting and a distance of 9 proceeds.
                        if (PackedOffset.distance(PackedOffset.minus(moved.position, down.position)) > scope.viewConfig().touchSlop()) {
                            break
                        }
                        receiver = scope
                        firstSpill = down
                        secondSpill = pass
                        label = 2
                        eventResult = scope.awaitEvent(pass, this)
                        if (eventResult === suspended) {
                            return suspended
                        }
                    }
                    if (moved == null) {
                        return unit
                    }
                    if (!node.skipFocus) {
                        // Request focus on the first focus target (kind bit 0x400) at or below this node
                        var current: NodeBase? = node.node
                        var pending: NodeVector? = null
                        // The first pass checks node.node itself and follows its delegates.
                        // current becomes null only when that pass finds no focus target, which
                        // switches to the child search below.
                        while (true) {
                            if (current == null) {
                                // The child search throws if node.node is not attached.
                                if (!node.node.isAttached) {
                                    Checks.throwIllegalState("visitChildren called on an unattached node")
                                }
                                val branches = NodeVector(arrayOfNulls<NodeBase>(16))
                                val root = node.node
                                val firstChild = root.child
                                // The stack starts with root.child when there is one; otherwise it
                                // starts with whatever NodeTraversal.addChildren pushes for root.
                                if (firstChild == null) {
                                    NodeTraversal.addChildren(branches, root)
                                } else {
                                    branches.add(firstChild)
                                }
                                // Depth-first search using a stack. A popped node whose
                                // aggregateChildKindSet lacks 0x400 has its children pushed.
                                // Otherwise its chain is walked through child until a node whose
                                // own kindSet has the bit, and that node's delegates are then
                                // searched. The search does not descend below that node, whether
                                // or not focus was found.
                                stackLoop@ while (true) {
                                    var size = branches.size
                                    if (size == 0) {
                                        break
                                    }
                                    size--
                                    var candidate: NodeBase? = branches.removeAt(size) as NodeBase
                                    if ((candidate.aggregateChildKindSet and 0x400) == 0) {
                                        NodeTraversal.addChildren(branches, candidate)
                                        continue
                                    }
                                    chain@ while (true) {
                                        if (candidate == null) {
                                            continue@stackLoop
                                        }
                                        if ((candidate.kindSet and 0x400) != 0) {
                                            var pendingDelegates: NodeVector? = null
                                            while (candidate != null) {
                                                if (candidate is FocusTargetUiNode) {
                                                    FocusTargetUiNode.requestFocus(candidate)
                                                    break@chain
                                                }
                                                // Same delegate rule as in the first pass: one
                                                // matching delegate becomes the next candidate, and
                                                // several are pushed onto pendingDelegates.
                                                if ((candidate.kindSet and 0x400) != 0 && candidate is DelegatingUiNode) {
                                                    var delegate = candidate.delegate
                                                    var count = 0
                                                    while (delegate != null) {
                                                        if ((delegate.kindSet and 0x400) != 0) {
                                                            if (++count == 1) {
                                                                candidate = delegate
                                                            } else {
                                                                if (pendingDelegates == null) {
                                                                    pendingDelegates = NodeVector(arrayOfNulls<NodeBase>(16))
                                                                }
                                                                if (candidate != null) {
                                                                    pendingDelegates.add(candidate)
                                                                    candidate = null
                                                                }
                                                                pendingDelegates.add(delegate)
                                                            }
                                                        }
                                                        delegate = delegate.child
                                                    }
                                                    if (count == 1) {
                                                        continue
                                                    }
                                                }
                                                candidate = NodeTraversal.pop(pendingDelegates)
                                            }
                                            continue@stackLoop
                                        }
                                        candidate = candidate.child
                                    }
                                    // Reached only after requestFocus inside the chain walk. It
                                    // ends the stack search, and the break after it ends the whole
                                    // focus search.
                                    break
                                }
                                break
                            }
                            if (current is FocusTargetUiNode) {
                                FocusTargetUiNode.requestFocus(current)
                                break
                            }
                            // Delegates that have the bit are followed through child. If exactly
                            // one matches, it becomes the next node checked. If several match, all
                            // of them are pushed onto pending in order and current is cleared.
                            // Those pushed delegates, or, when none matched, any earlier entries,
                            // are taken back through NodeTraversal.pop.
                            if ((current.kindSet and 0x400) != 0 && current is DelegatingUiNode) {
                                var delegate = current.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate
                                        } else {
                                            if (pending == null) {
                                                pending = NodeVector(arrayOfNulls<NodeBase>(16))
                                            }
                                            if (current != null) {
                                                pending.add(current)
                                                current = null
                                            }
                                            pending.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                if (count == 1) {
                                    continue
                                }
                            }
                            current = NodeTraversal.pop(pending)
                        }
                    }
                    // The press action runs after the optional focus request, whether or not a
                    // focus target was found. The triggering change is consumed right after.
                    node.pressAction.invoke()
                    moved.consume()
                    receiver = scope
                    firstSpill = down
                    secondSpill = null
                    label = 3
                    // From here on, each later event is read on the Initial pass, and any pressed,
                    // unconsumed change of the same pointer is consumed. The run ends with the
                    // first event that has no such change.
                    releaseResult = scope.awaitEvent(initialPass, this)
                    if (releaseResult === suspended) {
                        return suspended
                    }
                } while (false)
                while (true) {
                    val changes = (releaseResult as PointerEventData).changes
                    val size = changes.size
                    var i = 0
                    var found: Any?
                    while (true) {
                        if (i >= size) {
                            found = null
                            break
                        }
                        found = changes[i]
                        val candidate = found as PointerChange
                        if (!candidate.isConsumed() && PointerIds.equal(candidate.id, down.id) && candidate.pressed) {
                            break
                        }
                        i++
                    }
                    val next = found as PointerChange?
                    if (next == null) {
                        break
                    }
                    next.consume()
                    receiver = scope
                    firstSpill = down
                    secondSpill = null
                    label = 3
                    releaseResult = scope.awaitEvent(initialPass, this)
                    if (releaseResult === suspended) {
                        return suspended
                    }
                }
                return unit
            }
        }
    }
}
