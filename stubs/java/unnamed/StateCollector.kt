package unnamed

import kotlinx.coroutines.flow.Flow

// Stand-ins for the unidentified owner of the CollectContinuation frame and the two types its arguments have. The
// frame matches no suspend function of the libraries on the class path; these carry only what it names.

/** A kotlinx Flow under the name the code gives it. */
interface FlowSource : Flow<Any?>

/** A consumer of the values collected (accept). */
fun interface Sink {
    fun accept(value: Any?)
}

/** Owner of the CollectContinuation frame: collect hands each value of first, then of second, to sink. */
class StateCollector {
    private var callback: StateCallback? = null
    private var state: ModeState? = null

    constructor()

    /** Kind 3: the collector that tells callback each value of state. */
    constructor(callback: StateCallback, state: ModeState, @Suppress("UNUSED_PARAMETER") completion: f60?, @Suppress("UNUSED_PARAMETER") kind: Int) {
        this.callback = callback
        this.state = state
    }

    fun onValue(value: Any?) {
        callback!!.onState(state!!, value)
    }

    suspend fun collect(first: FlowSource?, second: FlowSource?, sink: Sink?) {
        first?.collect { sink?.accept(it) }
        second?.collect { sink?.accept(it) }
    }

    companion object {
        /** collectAsState under ChipRow's name: the remembered state that FlowUtils.collectAsState keeps. */
        @JvmStatic
        fun collectAsState(flow: kotlinx.coroutines.flow.StateFlow<*>, composer: UiComposer): StateBox =
            FlowUtils.collectAsState(flow, composer) as StateBox
    }
}
