package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

// Stand-ins for the library bodies of ProcessCoroutine: coil-compose's AsyncImagePainter request launch (stage 0),
// Compose's tooltip gate (2), collectAsState/produceState's collection (3, 5), a job join (6) and a task's hooks (7).
// Called members only; the painters are the images themselves (a success's painter is the decoded bitmap).

/** AsyncImagePainter.Input: the request and the loader that runs it. */
class FilterPair(@JvmField val source: ImageRequest, @JvmField val engine: ImageLoadEngine)

/** AsyncImagePainter's preview handler: gives the state for a request instead of the loader. */
fun interface PainterHandler {
    suspend fun handle(engine: ImageLoadEngine, request: ImageRequest): Any?
}

/** AsyncImagePainter: its preview handler, its request builder and its state. */
open class ResourceEntry(@JvmField val handler: PainterHandler? = null) {
    @JvmField val state = MutableStateFlow<Any?>(null)

    open fun buildRequest(request: ImageRequest, isPreview: Boolean): ImageRequest = request

    fun updateState(value: Any?) {
        state.value = value
    }
}

typealias LoadSuccess = ImageSuccessResult
typealias LoadFailure = ErrorResult

/**
 * The painter as the async images of the stand-in run it: one remembered for its model at this position, whose request
 * (the model as its data) is launched once as coil-compose launches it (ProcessCoroutine stage 0) on the main thread in
 * the composition's effects; [onState] (AsyncImage's) hears the state it ends in. Returns the state as the composition
 * reads it: null while loading (coil's Loading), else a PainterSuccess or PainterError.
 */
object AsyncImagePainters {
    @JvmStatic
    fun state(model: Any?, engine: ImageLoadEngine, onState: ClickAction?, composer: ComposeSession): Any? {
        val changed = composer.changed(model)
        var painter = composer.rememberedValue()
        if (changed || painter === ComposerConstants.a) {
            val entry = ResourceEntry()
            UiScope(composer.effects).launch(Dispatchers.Main.immediate) {
                ProcessCoroutine(entry, FilterPair(ImageRequest(model), engine), 0).invoke(null)
                onState?.invoke(entry.state.value)
            }
            composer.updateRememberedValue(entry)
            painter = entry
        }
        return FlowUtils.collectAsState((painter as ResourceEntry).state, composer).value
    }

    /** The bitmap a loaded state draws, else null. */
    @JvmStatic
    fun bitmap(state: Any?): android.graphics.Bitmap? = ((state as? PainterSuccess)?.painter as? DecodedBitmap)?.bitmap
}

/** SubcomposeAsyncImageScope: the painter's state that the content shows. */
class AsyncImageScope(@JvmField val state: Any?)

/** AsyncImagePainter.State.Success and Error: the painter and the result. */
class PainterSuccess(@JvmField val painter: Any?, @JvmField val result: ImageResult)

class PainterError(@JvmField val painter: Any?, @JvmField val result: ImageResult)

/** coil's Image.asPainter: the image stands for its painter. */
object ImageConversions {
    fun render(image: Any?, context: Any?): Any? = image
}

/** The platform context a request is made in; none here. */
val ImageRequest.context: Any? get() = null

/** produceState's scope: the value the composition reads. */
interface OutputChannel {
    var value: Any?
}

/** A collector that hands each value to the output (collectAsState). */
class ChannelForwarder(private val output: OutputChannel, @Suppress("UNUSED_PARAMETER") kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        output.value = value
    }
}

/** The same collection run in another context (withContext's block). */
class ContextForwarder(private val flow: Flow<Any?>, private val output: OutputChannel, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = flow.collect(ChannelForwarder(output, kind))
}

typealias InputPriority = MutationPriority

/** The tooltip's gate (MutatorMutex with its open state): open while a mutation holds it. */
class PriorityGate {
    private val open = MutableStateFlow(false)

    suspend fun enter(priority: InputPriority) {
        open.value = true
    }

    fun isOpen(): Boolean = open.value
}

/** The wait's condition: the gate has closed. */
class GateCheck(private val gate: PriorityGate, @Suppress("UNUSED_PARAMETER") completion: Any?, @Suppress("UNUSED_PARAMETER") kind: Int) :
    suspend (Any?) -> Boolean {
    override suspend fun invoke(value: Any?): Boolean = !gate.isOpen()
}

/** snapshotFlow { state }.first(condition). */
object StateWaits {
    suspend fun await(state: MutableStateFlow<Any?>, check: suspend (Any?) -> Boolean): Any? = state.first { check(it) }
}

/** A task with hooks run before and after its body. */
class ScopedTask(@JvmField val before: Runnable?, @JvmField val after: Runnable?)

fun interface TaskBody {
    suspend fun execute(task: ScopedTask): Any?
}
