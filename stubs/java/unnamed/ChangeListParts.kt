package unnamed

import kotlin.coroutines.Continuation

// Stand-ins for Compose runtime's change list (androidx.compose.runtime.changelist, internal and sealed there): the
// Operation base under the three names the operations extend (k62, EditOperation, BaseEmitter) and the types its
// execute takes, each under the names the files give it (the later names are subtypes of the shrunk one).

/** OperationArgContainer: d is the object argument at an index. */
interface oy0 {
    fun d(index: Int): Any?
}

interface OperationArgs : oy0 {
    fun getObject(index: Int): Any? = d(index)

    fun getInt(index: Int): Int
}

interface EmitScope : oy0 {
    fun get(index: Int): Any? = d(index)
}

/** Applier. */
interface sh

interface NodeApplier : sh {
    fun up()
}

interface TargetSink : sh

/** OffsetApplier: the applier whose node indexes start at offset. */
class OffsetApplier(@JvmField val applier: sh, @JvmField val offset: Int) : sh

/** SlotWriter: R updateAux, c anchorIndex, k ensureStarted. */
interface s73 {
    fun R(data: Any?)

    fun c(anchor: ny0): Int

    fun k(index: Int)
}

interface SlotEditor : s73

/** SlotWriter while it inserts: write moves the group at index of table into this one. */
interface TableWriter : s73 {
    fun begin()

    fun write(table: Slot, index: Int)

    fun end()
}

/** RememberManager. */
interface dq2

interface RememberTracker : dq2

interface Options : dq2

/** OperationErrorContext. */
interface l62

interface OperationContext : l62

/** Anchor of a slot group. */
interface ny0

interface Key : ny0

interface SlotAnchor : ny0

/** SlotTable: resolve is the anchor's index in this table. */
interface Slot {
    fun resolve(anchor: Key): Int
}

/** ChangeList: P runs and clears its operations (executeAndFlushAllPendingChanges). */
interface uv {
    fun P(applier: sh, slots: s73, rememberManager: dq2, errorContext: l62?)
}

/** Compose runtime's IntRef. */
class na1(@JvmField var a: Int)

/** CompositionContext: resolve gives the movable content state at an anchor. */
interface CompositionState {
    fun resolve(anchor: SlotAnchor): Any?
}

/** MovableContentStateReference. */
interface MovableReference

/** composeRuntimeError. */
object ComposeErrors {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

/** Operation(ints, objects): a runs it against the applier and the slot writer. */
abstract class k62(@JvmField val ints: Int, @JvmField val objects: Int, @JvmField val kind: Int) {
    abstract fun a(args: oy0, applier: sh, slots: s73, rememberManager: dq2, errorContext: l62?)
}

abstract class EditOperation(ints: Int, objects: Int, kind: Int) : k62(ints, objects, kind) {
    abstract fun execute(args: OperationArgs, applier: NodeApplier, slots: SlotEditor, tracker: RememberTracker, context: OperationContext?)

    override fun a(args: oy0, applier: sh, slots: s73, rememberManager: dq2, errorContext: l62?) =
        execute(args as OperationArgs, applier as NodeApplier, slots as SlotEditor, rememberManager as RememberTracker, errorContext as OperationContext?)
}

abstract class BaseEmitter(ints: Int, objects: Int, kind: Int) : k62(ints, objects, kind) {
    abstract fun emit(scope: EmitScope, sink: TargetSink, writer: TableWriter, options: Options, context: Context2?)

    override fun a(args: oy0, applier: sh, slots: s73, rememberManager: dq2, errorContext: l62?) =
        emit(args as EmitScope, applier as TargetSink, slots as TableWriter, rememberManager as Options, errorContext as Context2?)
}

/** The slot table an operation read and the one it wrote, as OpExecutionException keeps them. */
interface OpTable

/** The operation that failed. */
interface OpRecord

/** The sequence of OpExecutionException's message lines: the failed operation, then each line of both tables. */
class MessageLinesCoroutine(error: OpExecutionException, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    (SequenceScope<String>, Continuation<Unit>) -> Any? {
    private val lines: suspend SequenceScope<String>.() -> Unit = {
        yield("operation: ${error.operation}")
        yieldAll("input: ${error.input}".lines())
        yieldAll("output: ${error.output}".lines())
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: SequenceScope<String>, completion: Continuation<Unit>): Any? =
        (lines as (SequenceScope<String>, Continuation<Unit>) -> Any?)(scope, completion)
}

/** The iterator of a sequence builder (kotlin's SequenceBuilderIterator). */
class SequenceIterator(iterator: Iterator<Any?>) : Iterator<Any?> by iterator

/** kotlin's listOf(element). */
object SingletonLists {
    @JvmStatic
    fun listOf(element: Any?): List<Any?> = kotlin.collections.listOf(element)
}

/** kotlin's String.trimMargin(). */
object MarginUtils {
    @JvmStatic
    fun trimMargin(text: String): String = text.trimMargin()
}
