/*
 * Bundles many small coroutine bodies in one class, chosen by the kind byte. Each kind casts
 * receiver to its own owner type and starts one piece of work, such as collecting an account flow,
 * refreshing, syncing, animating or waiting on frames. invoke has create build a fresh instance
 * with the same kind and receiver, bound to the new completion, and runs its invokeSuspend. Most
 * kinds set invoked and make one suspending call, returning the suspend marker if it suspends; the
 * resumption then only rethrows a failure. Kinds 2 and 7 instead read invoked as an input flag.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Kinds 0 to 25 each have their own branch. create turns any other kind into 26, and invokeSuspend
 * sends it to the Updater branch through else.
 */
class TaskCoroutine : ContinuationBase, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke, create and invokeSuspend. It is fixed at construction and
     * copied by create, except that values outside 0 to 25 become 26.
     */
    @JvmField
    val kind: Byte

    /**
     * The object the current kind works on, cast to a different type per kind. Kind 14 instead
     * stores its CoroutineScope here, taken from the value passed to create, and writes it back
     * before each frame wait so the resumed pass can read it.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * For most kinds it is false on a new instance and set just before the suspending call, so the
     * next invokeSuspend is treated as a resumption. For kinds 2 and 7, create copies it from the
     * original, so it carries the boolean given to this constructor.
     */
    @JvmField
    var invoked: Boolean = false

    /**
     * Used where the boolean matters from the start; create calls it only for kinds 2 and 7.
     */
    constructor(invoked: Boolean, receiver: Any?, continuation: Continuation<*>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.invoked = invoked
        this.receiver = receiver
    }

    /**
     * The return value depends on kind: 2 and 7 always report Unit, 8 always reports the suspend
     * marker, and every other kind passes on invokeSuspend's result, which may be the marker. The
     * scope argument reaches create as value, where only kind 14 keeps it.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val kind = this.kind
        val done = Unit
        val coroutineScope = scope as CoroutineScope?
        val continuation = completion as Continuation<*>?
        return when (kind.toInt()) {
            // These kinds never suspend in invokeSuspend, so Unit is returned after the body runs.
            2, 7 -> {
                (create(continuation, coroutineScope) as TaskCoroutine).invokeSuspend(done)
                done
            }

            // Kind 8's first pass starts a collection that has no normal end, so the marker is
            // returned regardless of what invokeSuspend gave back.
            8 -> {
                (create(continuation, coroutineScope) as TaskCoroutine).invokeSuspend(done)
                CoroutineSingletons.COROUTINE_SUSPENDED
            }

            else -> (create(continuation, coroutineScope) as TaskCoroutine).invokeSuspend(done)
        }
    }

    /**
     * Makes the instance that actually runs: the receiver is reused with the cast for its kind,
     * and the completion becomes the new parent. invoked is carried over only for kinds 2 and 7;
     * all other kinds start with it false.
     */
    override fun create(completion: Continuation<*>?, value: Any?): Continuation<*> {
        return when (kind.toInt()) {
            // Each branch casts receiver to the owner type that invokeSuspend expects for that
            // kind, so a receiver of another type fails here with a ClassCastException rather than
            // later.
            0 -> TaskCoroutine(receiver as HomeViewModel?, completion, 0)
            1 -> TaskCoroutine(receiver as AccountSettingsViewModel?, completion, 1)
            2 -> TaskCoroutine(invoked, receiver as AuthViewModel?, completion, 2)
            3 -> TaskCoroutine(receiver as ListingDetailViewModel?, completion, 3)
            4 -> TaskCoroutine(receiver as FavoritesViewModel?, completion, 4)
            5 -> TaskCoroutine(receiver as Synchronizer?, completion, 5)
            6 -> TaskCoroutine(receiver as PendingJob?, completion, 6)
            7 -> TaskCoroutine(invoked, receiver as TransitionTarget?, completion, 7)
            8 -> TaskCoroutine(receiver as StateObserver?, completion, 8)
            9 -> TaskCoroutine(receiver as OffsetModel?, completion, 9)
            10 -> TaskCoroutine(receiver as PanelModel?, completion, 10)
            11 -> TaskCoroutine(receiver as Animator?, completion, 11)
            12 -> TaskCoroutine(receiver as ScopeOwner?, completion, 12)
            13 -> TaskCoroutine(receiver as MessagesViewModel?, completion, 13)
            // Kind 14 does not reuse receiver: the value argument, which invoke fills with its
            // CoroutineScope, becomes the receiver of the new instance.
            14 -> {
                val coroutine = TaskCoroutine(2, completion)
                coroutine.receiver = value
                coroutine
            }

            15 -> TaskCoroutine(receiver as ProfileViewModel?, completion, 15)
            16 -> TaskCoroutine(receiver as ReviewsViewModel?, completion, 16)
            17 -> TaskCoroutine(receiver as SavedSearchesViewModel?, completion, 17)
            18 -> TaskCoroutine(receiver as ListingSearchViewModel?, completion, 18)
            19 -> TaskCoroutine(receiver as ContentLoader?, completion, 19)
            20 -> TaskCoroutine(receiver as SplashViewModel?, completion, 20)
            21 -> TaskCoroutine(receiver as NotificationsViewModel?, completion, 21)
            22 -> TaskCoroutine(receiver as TaskRunner?, completion, 22)
            23 -> TaskCoroutine(receiver as TextSelectionController?, completion, 23)
            24 -> TaskCoroutine(receiver as Refresher?, completion, 24)
            25 -> TaskCoroutine(receiver as WalletViewModel?, completion, 25)
            else -> TaskCoroutine(receiver as Updater?, completion, 26)
        }
    }

    /**
     * Every branch calls ResultUtils.throwOnFailure before using result, so an exception delivered
     * on resumption is rethrown instead of being treated as a normal outcome.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        var done: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Collects the flow that SharedUtils.observeAccount gives for the current account's
            // id, or for null when currentAccount returns null, and feeds each value to
            // FlowValueCollector with index 0. Kinds 4, 13, 15, 16, 17, 21 and 25 follow the same
            // steps with their own owner and index.
            0 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as HomeViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 0)
                    // Set before collect, so a suspended collection, once resumed, takes the
                    // started branch and finishes with Unit instead of subscribing again.
                    this.invoked = true
                    // Any return other than the marker means the collection already ended, and
                    // Unit is reported.
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            // Awaits one refresh of the AccountSettingsViewModel's accounts; kind 20 does the same
            // for SplashViewModel.
            1 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val accounts = (receiver as AccountSettingsViewModel).accounts
                    this.invoked = true
                    if (accounts.refresh(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            // Nothing suspends here. invoked, copied in by create, decides whether
            // AuthAction.Register is sent to the AuthViewModel; when it is false the body does
            // nothing.
            2 -> {
                ResultUtils.throwOnFailure(result)
                if (this.invoked) {
                    (receiver as AuthViewModel).onAction(AuthAction.Register)
                }
                return done
            }

            3 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The three Holder objects are new on each run and are given only to the
                    // DetailEventHandler, so values it keeps in them are not shared between runs.
                    val first = Holder()
                    val second = Holder()
                    val third = Holder()
                    val owner = receiver as ListingDetailViewModel
                    val flow = owner.events.flow
                    val handler = DetailEventHandler(first, second, third, owner, 2)
                    this.invoked = true
                    // The collection never completes normally
                    EventFlow.collectAll(flow, handler, this)
                    // The marker is returned whatever collectAll returned, so the first pass
                    // always reports suspension.
                    done = suspended
                }
                return done
            }

            4 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as FavoritesViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 4)
                    this.invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            5 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Awaits one sync call on the Synchronizer receiver.
                    val synchronizer = receiver as Synchronizer
                    this.invoked = true
                    if (synchronizer.sync(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            6 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // The receiver is cast as a nullable PendingJob, so a null receiver is passed
                    // on to Awaiter.await as it is.
                    val job = receiver as PendingJob?
                    this.invoked = true
                    if (Awaiter.await(job, null, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            // Builds one TransitionSpec, picked by invoked, and passes it to Transitions.animate
            // as both spec arguments. The true and false cases differ only in the third argument
            // and the ValueLambda kind, and nothing suspends.
            7 -> {
                ResultUtils.throwOnFailure(result)
                val spec: TransitionSpec
                if (this.invoked) {
                    spec = TransitionSpec(0, 0, 2, ValueLambda(22))
                } else {
                    spec = TransitionSpec(0, 0, 1, ValueLambda(21))
                }
                Transitions.animate(receiver as TransitionTarget?, spec, spec)
                return done
            }

            8 -> {
                // Unlike the other kinds, outcome starts as the suspend marker, so the first pass
                // returns it whatever collect returns.
                var outcome: Any? = suspended
                val started = this.invoked
                if (started) {
                    if (!started) {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    } else {
                        // A resumption without a failure still ends in Logger.throwNothingValue,
                        // since this collection has no normal result.
                        ResultUtils.throwOnFailure(result)
                        Logger.throwNothingValue()
                    }
                    outcome = null
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as StateObserver
                    val store = owner.store
                    // last is seeded with the flow's current value before collection begins and is
                    // shared with the ChangeCollector.
                    val last = ValueBox()
                    last.value = store.flow.value
                    val collector = ChangeCollector(last, owner)
                    this.invoked = true
                    store.flow.collect(collector, this)
                }
                return outcome
            }

            9 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Animates the owner's offset to 0 with the spring spec from SpecUtils.spring,
                    // then returns Unit or the marker depending on animateTo.
                    val offset = (receiver as OffsetModel).offset as AnimationValue?
                    val target = 0.0f
                    val spec = SpecUtils.spring(0.0f, 400.0f, 0.5f, 1)
                    this.invoked = true
                    if (AnimationUtils.animateTo(offset, target, spec, true, null, this, 8) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            10 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Kinds 10 and 11 both animate an Animator to 0 with the same arguments. Kind
                    // 10 reaches it through PanelModel.animator, while 11 uses the receiver
                    // itself, which may be null.
                    val animator = (receiver as PanelModel).animator
                    val target = 0.0f
                    this.invoked = true
                    if (Animator.animateTo(animator, target, null, this, 14) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            11 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val animator = receiver as Animator?
                    val target = 0.0f
                    this.invoked = true
                    if (Animator.animateTo(animator, target, null, this, 14) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            // Unlike most kinds, the value of coroutineScope is returned as the coroutine's
            // result, either directly on the first pass or from result on resumption, rather than
            // Unit.
            12 -> {
                val started = this.invoked
                var outcome: Any?
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                        outcome = result
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val source = (receiver as ScopeOwner).source
                    this.invoked = true
                    outcome = ScopeUtils.coroutineScope(ScopeBlock(source, null, 22), this)
                    if (outcome === suspended) {
                        outcome = suspended
                    }
                }
                return outcome
            }

            13 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as MessagesViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 9)
                    this.invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            // Each iteration waits for one frame through the frame clock of this coroutine's
            // context, using FrameCallback(17). When withFrameNanos suspends, the marker is
            // returned; the resumed pass re-enters this branch, recovers the scope from receiver
            // and tests isActive again. The loop ends with Unit once the scope's job is no longer
            // active.
            14 -> {
                val started = this.invoked
                val scope: CoroutineScope
                if (started) {
                    if (!started) {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = receiver as CoroutineScope
                    ResultUtils.throwOnFailure(result)
                } else {
                    ResultUtils.throwOnFailure(result)
                    scope = receiver as CoroutineScope
                }
                // Waits for frames for as long as the scope is active
                while (JobUtils.isActive(scope.coroutineContext)) {
                    val callback = FrameCallback(17)
                    // Saving the scope and invoked before each wait is what lets the resumed pass,
                    // which starts on the started branch, find the scope again.
                    this.receiver = scope
                    this.invoked = true
                    val context = this.context
                    // If withFrameNanos returns without suspending, the loop checks isActive at
                    // once and waits for the next frame.
                    if (ClockUtils.frameClock(context).withFrameNanos(callback, this) === suspended) {
                        done = suspended
                        break
                    }
                }
                return done
            }

            15 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as ProfileViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 10)
                    this.invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            16 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as ReviewsViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 11)
                    this.invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            17 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as SavedSearchesViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 12)
                    this.invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            18 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Builds a chain over owner.store: a SelectorFlow with ValueLambda(0), wrapped
                    // in MappedFlow and then ChainedFlow. The chain is collected with
                    // FlowValueCollector index 13, and all three flows are new on each run.
                    val owner = receiver as ListingSearchViewModel
                    val store = owner.store
                    val selector = ValueLambda(0)
                    val source = SelectorFlow(selector, store, null)
                    val flow = MappedFlow(source, 8)
                    val chained = ChainedFlow(flow, 13)
                    val collector = FlowValueCollector(owner, 13)
                    this.invoked = true
                    if (chained.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            19 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Awaits one load on the ContentLoader receiver.
                    val loader = receiver as ContentLoader
                    this.invoked = true
                    if (loader.load(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            20 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Same steps as kind 1, using the SplashViewModel's accounts.
                    val accounts = (receiver as SplashViewModel).accounts
                    this.invoked = true
                    if (accounts.refresh(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            21 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val owner = receiver as NotificationsViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 14)
                    this.invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            22 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val runner = receiver as TaskRunner
                    this.invoked = true
                    // Runs ScopeTask inside coroutineScope. Unlike kind 12, its value is dropped,
                    // and Unit is returned unless the call suspends.
                    val outcome = ScopeUtils.coroutineScope(ScopeTask(runner, null, 1), this)
                    if ((if (outcome !== suspended) done else outcome) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            23 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val controller = receiver as TextSelectionController
                    // Stays null, so nothing is copied, when the selection is collapsed, the
                    // controller is not editable, or the transformation is a
                    // MaskingTransformation.
                    var selected: StyledText? = null
                    // Cuts the selected text: removes it from the field and puts it on the clipboard
                    if (!RangeUtils.isCollapsed(controller.currentValue().selection) &&
                        controller.isEditable() &&
                        controller.transformation !is MaskingTransformation
                    ) {
                        selected = SharedUtils.selectedText(controller.currentValue())
                        val before = SharedUtils.textBeforeSelection(
                            controller.currentValue(),
                            controller.currentValue().text.content.length
                        )
                        val after = SharedUtils.textAfterSelection(
                            controller.currentValue(),
                            controller.currentValue().text.content.length
                        )
                        val builder = StyledTextBuilder(before)
                        builder.append(after)
                        val remaining = builder.build()
                        // The remaining text gets a collapsed selection at the lower bound of the
                        // old one: with selection 3..8, the new range is packed from 3 and 3,
                        // leaving the cursor where the cut began.
                        val start = RangeUtils.min(controller.currentValue().selection)
                        val newValue = TextSelectionController.createValue(remaining, Ranges.pack(start, start))
                        controller.onValueChange.invoke(newValue)
                        controller.setHandleState(HandleState.None)
                        controller.history.forceSnapshot = true
                    }
                    // The selected text reaches the clipboard only when a clipboard is present.
                    // setEntry is called without a continuation, so this kind returns Unit.
                    if (selected != null) {
                        val clipboard = controller.clipboard
                        if (clipboard != null) {
                            val entry = ClipUtils.toEntry(selected)
                            this.invoked = true
                            (clipboard as PlatformClipboard).setEntry(entry)
                            if (done === suspended) {
                                done = suspended
                            }
                        }
                    }
                }
                return done
            }

            24 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Awaits one refresh on the Refresher receiver.
                    val refresher = receiver as Refresher
                    this.invoked = true
                    if (refresher.refresh(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            25 -> {
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    // Same steps as kind 0, with WalletViewModel and collector index 15.
                    val owner = receiver as WalletViewModel
                    val accounts = owner.accounts
                    val account = accounts.currentAccount()
                    val flow = SharedUtils.observeAccount(accounts, account?.id)
                    val collector = FlowValueCollector(owner, 15)
                    this.invoked = true
                    if (flow.collect(collector, this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }

            else -> {
                // Any kind not matched above, normally 26, awaits one update on the Updater
                // receiver.
                val started = this.invoked
                if (started) {
                    if (started) {
                        ResultUtils.throwOnFailure(result)
                    } else {
                        Logger.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                        done = null
                    }
                } else {
                    ResultUtils.throwOnFailure(result)
                    val updater = receiver as Updater
                    this.invoked = true
                    if (updater.update(this) === suspended) {
                        done = suspended
                    }
                }
                return done
            }
        }
    }

    /**
     * Used by create for every kind except 2, 7 and 14; invoked keeps its default of false.
     */
    constructor(receiver: Any?, continuation: Continuation<*>?, kind: Byte) : super(2, continuation) {
        this.kind = kind
        this.receiver = receiver
    }

    /**
     * Only kind 14 is built here; receiver stays null until create sets it to the scope.
     */
    constructor(arity: Int, continuation: Continuation<*>?) : super(arity, continuation) {
        this.kind = 14
    }
}
