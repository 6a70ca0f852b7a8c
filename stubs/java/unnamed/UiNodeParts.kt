package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

// Stand-ins for Compose ui's modifier-node and layout internals that the library pieces name. The stand-in
// lays out and draws no nodes, so these carry only what their callers read.

/** ModifierNodeElement: create makes the element's node, update points an existing node at this element. */
abstract class ModifierNodeElement {
    abstract fun create(): Modifier.Node

    abstract fun update(node: Modifier.Node)
}

/** What a ModifierSourceElement's node reads. */
interface ModifierSource

/** The node of a ModifierSourceElement. */
class ModifierSourceNode : Modifier.Node() {
    @JvmField var source: ModifierSource? = null
}

/** invalidate: the stand-in draws no nodes, so there is nothing to redo. */
object NodeInvalidator {
    @JvmStatic
    fun invalidate(node: Modifier.Node) {}
}

/** MutableVector of modifier elements, read by index. */
class ItemList(private val items: List<Any?>) {
    fun get(index: Int): Any? = items[index]
}

/** TraversableNode and the nodes the traversal visitors of TreeFilterFunction look for. */
interface TraversableNode

interface VisitedNode

interface StatusNode {
    fun getState(): Any?
}

open class PendingNode {
    @JvmField var pending = false
}

/** A traversable node that holds a reference; NodeRef is what it refers to. */
open class ReferenceNode : Modifier.Node(), TraversableNode {
    @JvmField var reference: NodeRef? = null
}

interface NodeRef

/** TraversableNode.Companion.TraverseDescendantsAction. */
enum class TraverseDescendantsAction { ContinueTraversal, SkipSubtreeAndContinueTraversal, CancelTraversal }

/** Types q50's node base takes; nothing of them is read. */
interface ma2

interface s50

interface d50

/**
 * The node base of q50: E0, F0 and G0 are its attach, detach and reset hooks, N0 what it holds, A0 its coroutine
 * scope, made on first use and cancelled on detach.
 */
abstract class v(
    @JvmField val parent: v7?,
    @JvmField val childConstraints: s50?,
    @JvmField val weight: Float,
    @JvmField val fill: Boolean,
    @JvmField val flags: d50?,
) : Modifier.Node() {
    private var scope: a80? = null

    fun A0(): a80 =
        scope ?: object : a80 {
            override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main.immediate
        }.also { scope = it }

    open fun E0() {}

    open fun F0() {
        scope?.cancel()
        scope = null
    }

    open fun G0() {}

    abstract fun N0(): ma2
}

/** The controller q50 binds to its node: s is the node's scope, a starts, f stops, l resets it. */
abstract class ej : ma2 {
    @JvmField var s: a80? = null

    abstract fun a()

    abstract fun f()

    abstract fun l(value: Any?)
}

/** A source of one value (WrappedProvider's type). */
interface ValueSource

/** The coroutine scope a remembered scope holder keeps. */
class CoroutineScopeRef(override val coroutineContext: CoroutineContext) : CoroutineScope

/** createCompositionCoroutineScope: the block's context with its own job, on the main thread. */
object ScopeFactory {
    @JvmStatic
    fun create(block: () -> Any?): CoroutineScopeRef =
        CoroutineScopeRef(block() as CoroutineContext + SupervisorJob() + Dispatchers.Main.immediate)
}

/** The shrinker's merged composition-local default lambdas; kind 13 is a local that has no default. */
class ComposerKey(@JvmField val kind: Byte) : () -> Any? {
    override fun invoke(): Any? = throw IllegalStateException("CompositionLocal not present (kind $kind)")
}

/** The invalid sets DrawableGroup hands each node. */
interface DirtySet

interface LocalSet

/** Nodes of a DrawableGroup: update redraws one and says whether it changed; meta.count is how many still use it. */
abstract class DrawableNode : NodeBase() {
    @JvmField val meta = UseCount()

    abstract fun update(dirty: DirtySet, locals: LocalSet, session: CaptureSession, stopped: Boolean): Boolean
}

class UseCount {
    @JvmField var count = 0
}

class PendingList(capacity: Int) : ArrayList<Any?>(capacity)

/** PopupPositionProvider's parts as DecayingSampler names them: the anchor bounds (left, top), an alignment, a position. */
class Window(@JvmField val left: Int, @JvmField val top: Int)

interface SamplingStrategy {
    fun nextDelta(window: Window, size: Long, direction: gf1, contentSize: Long): Long
}

/** Alignment.align(size, space, layoutDirection): the packed IntOffset of the content. */
fun interface SampleSource {
    fun sample(size: Long, space: Long, direction: gf1): Long
}

/** The current packed Offset, or Offset.Unspecified. */
fun interface Clock {
    fun now(): Long
}
