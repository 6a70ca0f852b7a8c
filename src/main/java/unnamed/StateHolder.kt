/*
 * Gathers many unrelated roles into one class, with the role picked by a byte kind and an untyped
 * state object. The kind-only constructor builds a state per kind, and the other constructors take
 * a ready state. Each method casts state to the type it needs, so a caller must pair an instance
 * only with the methods that match its state. Only accept and toString branch on kind themselves;
 * the rest trust that the state matches.
 */
package unnamed

import android.os.Parcel
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import android.view.inputmethod.InputMethodManager
import java.io.IOException
import java.util.Arrays
import kotlin.math.abs
import kotlin.math.sign
import okhttp3.Callback
import okhttp3.Response

/**
 * The private primary constructor stores kind and state unchanged; the secondary constructors
 * decide what they are.
 */
open class StateHolder private constructor(
    @JvmField val kind: Byte,
    state: Any?,
) : ResultApplier, BiAcceptor, FailureHandler, ConnectionReportHandler,
    SuspendRunner, DecayAnimator, IndexedGetter, IntentResultReceiver {

    /**
     * Mutable and untyped; a method called on an instance whose state has another type fails at
     * its cast with ClassCastException.
     */
    @JvmField
    var state: Any? = state

    /**
     * Kinds 3, 7, 8, 9, 11 and 21 get a fresh container, kind 17 leaves state null, and every
     * other kind, 22 included, wraps the TaskScheduler instance in a LoggingWrapper.
     */
    constructor(kind: Byte) : this(kind, null) {
        when (kind) {
            3.toByte() -> state = DepthSortedSet(CoroutineScopeProvider.comparator)
            7.toByte() -> state = LinkedHashMap<Any?, Any?>()
            8.toByte() -> state = NodeVector(arrayOfNulls<VectorEntry>(16))
            9.toByte() -> {
                val store = ManagedValuesStore()
                state = store
                // The store is set up only when it is not ready; one already marked entered logs
                // the diagnostic, is still initialized and ends up entered.
                if (!store.ready) {
                    if (store.entered) Diagnostics.log("ManagedValuesStore tried to enter composition twice. " +
                        "Did you attempt to install the same store multiple times or into two compositions?")
                    store.initialize()
                    store.entered = true
                }
            }
            11.toByte() -> state = LongMap()
            17.toByte() -> { }
            21.toByte() -> {
                // Only reads Registry.instance; the value itself is not used
                val registry = Registry.instance
                state = SparseIntArray()
            }
            else -> {
                val scheduler = TaskScheduler.instance
                state = LoggingWrapper(scheduler)
            }
        }
    }

    /**
     * The swapped parameter order keeps this public signature apart from the private (kind, state)
     * constructor.
     */
    constructor(state: Any?, kind: Byte) : this(kind, state) {}

    /**
     * Fixes the kind at 15 and wraps the source with ConfigDefaults.INSTANCE.
     */
    constructor(tc: ConfigSource) : this(15.toByte(), ConfigState(ConfigDefaults.INSTANCE, tc)) {}

    constructor(b: Handle, q: Callback, kind: Byte) : this(kind, q) {}

    /**
     * Hands the response to the ResultSink in state along with ResponseCloser.DEFAULT; fail posts
     * to the same sink.
     */
    override fun applyResult(call: CallExecutor, response: Response) {
        (state as ResultSink).deliver(response, ResponseCloser.DEFAULT)
    }

    override fun accept(target: Any?, completion: Any?) {
        // Kind 22 writes the payload through the proxy's own parcel helpers, while any other kind
        // builds the Binder call by hand; both send transaction code 1 with a binder that receives
        // the completion source.
        when (kind) {
            22.toByte() -> {
                val client = target as ServiceClient
                val source = completion as CompletionSource
                val stub = ResultStub(source, 1)
                val service: BaseProxy = client.q() as ServiceProxy
                val payload = state as Payload
                val parcel = service.obtainParcel()
                val version = ParcelHelper.version
                parcel.writeStrongBinder(stub)
                ParcelHelper.writePayload(parcel, payload)
                service.transact(parcel, 1)
            }
            else -> {
                val client = target as RemoteClient
                val source = completion as CompletionSource
                val binder = ResultBinder(source)
                val service = client.q() as RemoteServiceProxy
                val request = state as ParcelableRequest
                val parcel = Parcel.obtain()
                // The field order here, meaning token, binder, the int 1 and then the request,
                // must match what the remote side reads.
                parcel.writeInterfaceToken(service.descriptor)
                val version = ParcelUtil.version
                parcel.writeStrongBinder(binder)
                parcel.writeInt(1)
                request.writeToParcel(parcel, 0)
                val reply = Parcel.obtain()
                // The finally block returns both parcels to the pool even when transact or
                // readException throws; readException rethrows an exception that the remote side
                // wrote into the reply.
                try {
                    service.remote.transact(1, parcel, reply, 0)
                    reply.readException()
                } finally {
                    parcel.recycle()
                    reply.recycle()
                }
            }
        }
    }

    override fun fail(call: CallExecutor, e: IOException) {
        (state as ResultSink).postFailure(FailureWrapper(e))
    }

    override fun handleEvent(event: Event) {
        // A zero code stops after the call on the client; any other code goes to the Listener held
        // in client.o, and is dropped when o is null.
        val flag = event.code == 0
        val client = state as com.google.android.gms.common.internal.a
        if (flag) {
            client.l(null, client.w)
            return
        }
        val listenerHolder = client.o
        if (listenerHolder != null) {
            (listenerHolder.state as Listener).handle(event)
        }
    }

    override suspend fun runSuspend(consumer: SuspendConsumer): Any {
        val source = state as SourceFlow
        val adapter = EmitAdapter(consumer, 2)
        // The result of execute is not returned; the method yields Unit once execute returns.
        source.execute(adapter)
        return Unit
    }

    override fun deliverIntentSenderResult(result: Any?) {
        val intentResult = result as IntentResult

        val manager = state as FragmentManagerState
        var requestIndex: Int
        // Requests are taken from the front of the queue, so results pair with senders in start
        // order; with none pending, the result is logged and dropped.
        val pop = manager.pendingIntentSenders.pollFirst() ?: run {
            Log.w("FragmentManager", "No IntentSenders were started for " + this)
            return
        }

        val fragmentWho = pop.who
        requestIndex = pop.requestCode
        val findActiveFragment = manager.fragments.findFragmentByWho(fragmentWho)

        // The popped request is already consumed, so a result for a fragment that has gone is lost
        // rather than requeued.
        if (findActiveFragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + fragmentWho)
            return
        }

        val requestCode = requestIndex
        findActiveFragment.deliverResult(requestCode, intentResult.resultCode, intentResult.data)
    }

    override suspend fun animateDecay(
        scope: DecayScope,
        value: Float,
        velocity: Float,
        onFrame: ClickAction
    ): Any {
        val target = value
        val initialVelocity = velocity
        val spec = ComposeScreens.createSpec(0.0f, initialVelocity, 28)
        val absValue = abs(target)
        // The start value is |value| with the sign of velocity, e.g. value -3 and velocity 5 give
        // 3, while value itself is passed as the next argument.
        val result = Checker.animate(scope, sign(initialVelocity) * absValue, target, spec, state as DecaySpec, onFrame)
        return result
    }

    /**
     * The index is ignored; the state itself is returned.
     */
    override fun get(index: Int): StateEntry {
        val variants = state as StateEntry
        return variants
    }

    /**
     * Fits kind 3, whose DepthSortedSet orders nodes by CoroutineScopeProvider.comparator; the
     * attachment check runs before the add.
     */
    fun addNode(node: MeasureNode) {
        if (!node.isAttached()) {
            ErrorReporter.report("DepthSortedSet.add called on an unattached node")
        }
        (state as DepthSortedSet).add(node)
    }

    /**
     * Fits kind 7; the LinkedHashMap keeps insertion order, so snapshotInitializers lists
     * initializers in the order they were added.
     */
    fun putInitializer(clazz: TypeKey, initializer: ClickAction) {
        val map = state as LinkedHashMap<Any?, Any?>
        // On a duplicate clazz Logger.error throws, and the first initializer stays.
        if (map.containsKey(clazz)) {
            Logger.error(HashUtils.join(
                "A `initializer` with the same `clazz` has already been added: ",
                clazz.typeName(), "."))
        } else {
            map.put(clazz, Initializer(clazz, initializer))
        }
    }

    fun snapshotInitializers(): HiltViewModelFactory {
        val collection = (state as LinkedHashMap<*, *>).values as Collection<Initializer>
        val initializers = collection.toTypedArray()
        // The factory gets its own array, so later putInitializer calls do not change it.
        return HiltViewModelFactory(Arrays.copyOf(initializers, initializers.size), 2)
    }

    /**
     * Does nothing when state is null; the keyboard is hidden through the view's window token with
     * flags 0.
     */
    fun hideKeyboard() {
        val view = state as View?
        if (view != null) {
            val inputMethodManager = view.getContext().getSystemService("input_method") as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0)
        }
    }

    fun flushPendingActions() {
        (state as ActionHost).controller.flush()
    }

    /**
     * Each entry takes offset, scale and active from the Anchor stored for its id by an earlier
     * call, with scale passed through mapper; with no anchor, it uses its own uptime and position
     * with active false. An id first seen while down therefore gets active false, and the next
     * call reads the anchor it left.
     */
    fun mergeChanges(changes: ChangeSet, mapper: AndroidViewHolder): MergeResult {
        val current = state as LongMap
        val items = changes.items as ArrayList<ChangeEntry>
        val merged = LongMap(items.size)
        var offset: Long
        var active: Boolean
        var scale: Long
        for (i in 0 until items.size) {
            val entry = items[i]
            val key = entry.id
            val anchor = current.get(key) as Anchor?
            if (anchor != null) {
                offset = anchor.offset
                val wasActive = anchor.active
                scale = mapper.convert(anchor.scale)
                active = wasActive
            } else {
                offset = entry.uptime
                active = false
                scale = entry.position
            }
            val id = entry.id
            merged.put(id, StrokeSample(id, entry.uptime, entry.position, entry.down, entry.pressure, offset, scale, active,
                entry.type, entry.hover, entry.historical, entry.scrollDelta, entry.originalPosition, entry.classification))
            // Down entries leave a fresh anchor and up entries remove theirs, so current carries
            // into the next call only the ids that are still down.
            if (entry.down) {
                current.put(key, Anchor(entry.uptime, entry.screenPosition, entry.down))
            } else {
                current.remove(key)
            }
        }
        return MergeResult(merged, changes, 25)
    }

    fun removeNode(node: MeasureNode): Boolean {
        if (!node.isAttached()) {
            ErrorReporter.report("DepthSortedSet.remove called on an unattached node")
        }
        // Returns the set's answer on whether the node was there.
        return (state as DepthSortedSet).remove(node)
    }

    fun requestFocusSafely() {
        val view = state as View?
        if (view != null) {
            var viewFindFocus: View?
            var focus: View? =
                if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                    viewFindFocus = view.rootView.findFocus()
                    viewFindFocus
                } else {
                    if (!view.requestFocus()) {
                        viewFindFocus = view
                        viewFindFocus
                    } else {
                        viewFindFocus = view
                        viewFindFocus
                    }
                }
            if (focus == null) {
                // With no focused view, the root's content view is used instead.
                focus = view.rootView.findViewById<View>(android.R.id.content)
            }
            // The FocusRequest is posted to run later on the view's queue, and only when its
            // window has focus.
            if (focus != null && focus.hasWindowFocus()) {
                focus.post(FocusRequest(focus, 11))
            }
        }
    }

    override fun toString(): String {
        // Only kind 3 delegates to its DepthSortedSet; other kinds use the default identity
        // string.
        when (kind) {
            3.toByte() -> return (state as DepthSortedSet).toString()
            else -> return super.toString()
        }
    }
}
