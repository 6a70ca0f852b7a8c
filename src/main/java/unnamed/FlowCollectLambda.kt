/*
 * Runs one of three pointer-input coroutine bodies, chosen by kind, each driven as a hand-written
 * state machine in invokeSuspend. invoke calls create to build a fresh instance bound to the given
 * completion, stores the handler scope in scope, and then starts that instance with
 * invokeSuspend(Unit). Kind 0 runs a body again and again while a job context is active, waiting
 * for all pointers to lift between passes. Kind 1 reports a press and its release to a
 * StylusCallback, and any other kind waits for the press to end and records how in a ResultHolder.
 * label records where the last suspension happened, and scope and source carry values across a
 * suspension so a resumed call can rebuild its locals.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * For kind 0, source is a JobContext and body a BinaryFunction; for kind 1, body is the
 * StylusCallback and source later holds the pressed PointerChange; for other kinds, source is a
 * PointerPass and body a ResultHolder.
 */
class FlowCollectLambda(var source: Any?, val body: Any?, c: Continuation<Any?>?, val kind: Byte) :
    RestrictedBaseSuspendLambda(2, c), BinaryFunction {

    /**
     * Resume point: 0 means not started, and each branch sets a nonzero value just before a call
     * that may suspend, so the next invokeSuspend knows which result it is receiving; an
     * unexpected value ends in illegalState.
     */
    var label: Byte = 0

    /**
     * Holds the PointerEventHandlerScope receiver; create sets it, and it is written again before
     * every suspending call so it survives into the resumed invocation.
     */
    var scope: Any? = null


    /**
     * Builds a kind 1 instance with no source; the StylusCallback becomes body.
     */
    constructor(jg: StylusCallback, c: Continuation<Any?>?) : this(source = null, jg, c, kind = 1)

    override fun invoke(prefIndex: Any?, op: Any?): Any? {

        // prefIndex is the handler scope and op the completion; the new instance runs, not this
        // one.
        return (this.create(op as Continuation<Any?>, prefIndex) as FlowCollectLambda).invokeSuspend(Unit)
    }

    override fun create(completion: Continuation<*>?, value: Any?): Continuation<Unit> {

        val lambda = when (kind.toInt()) {
            // Kind 1 goes back through the secondary constructor, so source starts as null again
            // instead of copying this instance's source.
            1 -> FlowCollectLambda(body as StylusCallback, completion as Continuation<Any?>?)
            else -> FlowCollectLambda(source, body, completion as Continuation<Any?>?, kind)
        }

        lambda.scope = value

        return lambda as Continuation<Unit>
    }

    override fun invokeSuspend(result: Any?): Any? {

        val suspended = COROUTINE_SUSPENDED

        when (kind.toInt()) {

            0 -> {

                val m = source as JobContext

                val state = label.toInt()

                val l: PointerEventHandlerScope

                var e: CancellationException? = null

                var i = 0

                // Restores locals after a resume. Label 1 returns from the body, so success moves
                // on to waiting for pointers up (i = 2). Label 2 returns from that wait, so
                // success loops back to the body (i = 1). Label 3 returns from the wait that
                // follows a cancellation and runs the body next. For labels 1 and 2, a
                // CancellationException in result switches to recovery (i = 0); at label 3 the
                // failure is not caught and propagates.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            if (state != 3) {
                                ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                            l = scope as PointerEventHandlerScope
                            ResultUtils.throwOnFailure(result)
                            i = 1
                        } else {
                            l = scope as PointerEventHandlerScope
                            try {
                                ResultUtils.throwOnFailure(result)
                                i = 1
                            } catch (e1: CancellationException) {
                                e = e1
                                i = 0
                            }
                        }
                    } else {
                        l = scope as PointerEventHandlerScope
                        try {
                            ResultUtils.throwOnFailure(result)
                            i = 2
                        } catch (e1: CancellationException) {
                            e = e1
                            i = 0
                        }
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    l = scope as PointerEventHandlerScope
                    i = 1
                }

                // repeats the body while the context is active, waiting for all pointers to lift after each pass
                while (true) {

                    // i selects the step: 0 recovers from a caught cancellation, 1 runs the body,
                    // and any other value waits for all pointers up after a pass.
                    when (i) {

                        0 -> {
                            // A caught cancellation is swallowed only while the context stays
                            // active; once it is inactive the saved exception is rethrown, and e
                            // is set whenever i was set to 0.
                            if (!JobUtils.isActive(m)) {
                                throw e!!
                            }
                            scope = l
                            label = 3
                            // Waits in the Final pass for every pointer to lift before running the
                            // body again.
                            if (GestureUtils.awaitAllPointersUp(l, PointerPass.Final, this) === suspended) {
                                return suspended
                            }
                            i = 1
                        }

                        1 -> {
                            // When the context stops being active between passes, the coroutine
                            // finishes with Unit instead of throwing.
                            if (!JobUtils.isActive(m)) {
                                return Unit
                            }
                            try {
                                val yx = body as BinaryFunction
                                scope = l
                                label = 1
                                // The body receives the handler scope as its first argument and
                                // this coroutine as its continuation; a suspension resumes at
                                // label 1.
                                if (yx.invoke(l, this) === suspended) {
                                    return suspended
                                }
                                i = 2
                            } catch (e1: CancellationException) {
                                e = e1
                                i = 0
                            }
                        }

                        else -> {
                            try {
                                scope = l
                                label = 2
                                if (GestureUtils.awaitAllPointersUp(l, PointerPass.Final, this) === suspended) {
                                    return suspended
                                }
                                i = 1
                            } catch (e1: CancellationException) {
                                e = e1
                                i = 0
                            }
                        }
                    }
                }
            }

            1 -> {

                val jg = body as StylusCallback

                val state = label.toInt()

                val m: PointerChange

                val l: PointerEventHandlerScope

                var o1: Any? = null

                var i: Int

                // Label 1 resumes with the first-down change, and label 2 resumes with a pointer
                // event; both read the scope back, and label 2 also reads the pressed change back
                // from source.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    m = source as PointerChange
                    l = scope as PointerEventHandlerScope
                    ResultUtils.throwOnFailure(result)
                    o1 = result
                    i = 1
                } else {
                    val o2: Any?
                    if (state != 0) {
                        l = scope as PointerEventHandlerScope
                        ResultUtils.throwOnFailure(result)
                        o2 = result
                    } else {
                        ResultUtils.throwOnFailure(result)
                        l = scope as PointerEventHandlerScope
                        scope = l
                        label = 1
                        // Suspends until a first down arrives; the result is the PointerChange
                        // that starts the press.
                        o2 = DownDetector.awaitFirstDown(l, this, 2)
                        if (o2 === suspended) {
                            return suspended
                        }
                    }
                    m = o2 as PointerChange
                    val position = m.position
                    // onDown fires once per press, before any later event is examined.
                    jg.onDown()
                    // i = 0 skips the release check on the first loop pass, because no event has
                    // been read yet.
                    i = 0
                }

                // waits until the pointer that went down is no longer pressed
                while (true) {
                    if (i != 0) {
                        val changes = (o1 as PointerEvent).changes
                        val size = changes.size
                        var stillPressed = false
                        for (i1 in 0 until size) {
                            val change = changes[i1] as PointerChange
                            // The press goes on only while some change has the same id as the
                            // first-down change and is still pressed; for example, if a press
                            // began with id 3 and the event holds ids 3 (released) and 5
                            // (pressed), no match is found, so onUp runs.
                            if (IdComparison.areEqual(change.id, m.id) && change.pressed) {
                                stillPressed = true
                                break
                            }
                        }
                        if (!stillPressed) {
                            jg.onUp()
                            return Unit
                        }
                    }
                    scope = l
                    // The down change is parked in source so that a resume at label 2 can compare
                    // ids again.
                    source = m
                    label = 2
                    // Reads the next event in the Main pass; a suspension resumes at label 2 with
                    // that event.
                    o1 = l.awaitPointerEvent(PointerPass.Main, this)
                    if (o1 === suspended) {
                        return suspended
                    }
                    i = 1
                }
            }

            else -> {

                val k = body as ResultHolder

                val state = label.toInt()

                val canceled = PressCanceled

                val l: PointerEventHandlerScope

                var o1: Any? = null

                var o2: Any? = null

                var i: Int

                // Label 1 resumes with the event read on source's pass (i = 1), and label 2 with
                // the Final-pass event (i = 2).
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            ErrorUtils.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        l = scope as PointerEventHandlerScope
                        ResultUtils.throwOnFailure(result)
                        o1 = result
                        i = 2
                    } else {
                        l = scope as PointerEventHandlerScope
                        ResultUtils.throwOnFailure(result)
                        o2 = result
                        i = 1
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    l = scope as PointerEventHandlerScope
                    i = 0
                }

                // stores released, exited or canceled in the holder once the press ends
                while (true) {

                    when (i) {

                        0 -> {
                            val m = source as PointerPass
                            scope = l
                            label = 1
                            // Reads the next event on the pass that source names.
                            o2 = l.awaitPointerEvent(m, this)
                            if (o2 === suspended) {
                                return suspended
                            }
                            i = 1
                        }

                        1 -> {
                            val sf = o2 as PointerEvent
                            val changes = sf.changes
                            val size = changes.size
                            var allUp = true
                            for (i1 in 0 until size) {
                                if (!PointerChangeUtils.changedToUp(changes[i1] as PointerChange)) {
                                    allUp = false
                                    break
                                }
                            }
                            // When every change in the event turns up, the press ends as a release
                            // carrying the event's first change.
                            if (allUp) {
                                k.value = PressReleased(changes[0] as PointerChange)
                                return Unit
                            }
                            // An event of type 2 ends the press as PressExited, before any
                            // consumption or bounds check.
                            if (sf.type == 2) {
                                k.value = PressExited
                                return Unit
                            }
                            val size1 = changes.size
                            for (i2 in 0 until size1) {
                                val zf = changes[i2] as PointerChange
                                // Any change that is already consumed, or lies outside the node's
                                // bounds widened by the touch padding, cancels the press.
                                if (zf.isConsumed() || PointerChangeUtils.isOutOfBounds(zf, l.node.boundsSize, l.touchPadding())) {
                                    k.value = canceled
                                    return Unit
                                }
                            }
                            scope = l
                            label = 2
                            // Then reads the next Final-pass event, to see whether a later handler
                            // consumed it.
                            o1 = l.awaitPointerEvent(PointerPass.Final, this)
                            if (o1 === suspended) {
                                return suspended
                            }
                            i = 2
                        }

                        else -> {
                            val changes = (o1 as PointerEvent).changes
                            val size = changes.size
                            for (i1 in 0 until size) {
                                // Consumption seen in the Final pass also cancels; otherwise the
                                // loop goes back to reading on source's pass.
                                if ((changes[i1] as PointerChange).isConsumed()) {
                                    k.value = canceled
                                    return Unit
                                }
                            }
                            i = 0
                        }
                    }
                }
            }

        }
    }
}
