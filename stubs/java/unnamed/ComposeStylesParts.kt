@file:Suppress("UNUSED_PARAMETER", "unused")

package unnamed

import kotlinx.coroutines.flow.distinctUntilChanged

// Stands in for the library pieces ComposeStyles' library bodies name under the shrinker's names (Compose animation
// transitions and vectors, button colours and shapes, vector paths, Box's measure policy, kotlin's collection markers,
// Play services' API operations). Inert values holding what those bodies read; the animations end at once.

/** AnimationVector and its 1-4 dimension forms. */
open class AnimVector {
    open fun reset() {}
}

class Dimension1(@JvmField var v1: Float) : AnimVector()
class Dimension2(@JvmField var v1: Float, @JvmField var v2: Float) : AnimVector()
class Dimension3(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float) : AnimVector()
class Dimension4(@JvmField var v1: Float, @JvmField var v2: Float, @JvmField var v3: Float, @JvmField var v4: Float) : AnimVector()

/** TwoWayConverter: value to vector and back. */
class TwoWayConverter(@JvmField val toVector: Function1<Any?, Any?>, @JvmField val fromVector: Function1<Any?, Any?>)

/** An animation spec (inert). */
open class AnimationSpecRef

/** Transition.Segment. */
class TransitionSegment(private val initial: Any?, private val target: Any?) {
    fun initialState(): Any? = initial
    fun targetState(): Any? = target
}

/** Compose's Transition: it jumps to each new target at once. */
class StateTransition(@JvmField val target: Any?, parent: Any?, @JvmField val label: String?) {
    private var current: Any? = null
    private var next: Any? = null

    fun animateTo(targetState: Any?, composer: Composer?, changed: Int) {
        current = next ?: targetState
        next = targetState
    }

    fun isSeeking(): Boolean = false
    fun currentSegment() = TransitionSegment(current, next)
}

/** MutableTransitionState with a fixed target. */
class FixedTarget(@JvmField val value: Any?) : TransitionTarget {
    override fun targetValue(): Any? = value
}

/** SeekableTransitionState: its target and current values as states. */
class SeekableTransitionTarget(initial: Any?) : TransitionTarget {
    @JvmField val targetValueState: StateValue = StateValue { initial }
    @JvmField val currentValueState: StateValue = StateValue { initial }
}

/** Transition.TransitionAnimationState. */
class TransitionAnimation(@JvmField val transition: StateTransition, @JvmField var value: Any?, vector: AnimVector?, converter: TwoWayConverter?) {
    fun updateInitialAndTarget(initial: Any?, target: Any?, spec: AnimationSpecRef?) {
        value = target
    }

    fun updateTargetValue(target: Any?, spec: AnimationSpecRef?, first: Any?, second: Any?) {
        value = target
    }
}

/** DeferredAnimationData: the animation with its target and spec functions. */
class DeferredAnimData(@JvmField val animation: TransitionAnimation, @JvmField val targetFn: Function1<Any?, Any?>,
    @JvmField val specFn: Function1<Any?, Any?>)

/** Transition.DeferredAnimation: no data until the first use. */
class DeferredAnim(@JvmField val transition: StateTransition, converter: TwoWayConverter?, label: String?) {
    @JvmField val data: StateValue = StateValue { null }
}

/** The snapshot a state read observes (inert: nothing observes reads here). */
class SnapshotHandle {
    fun readObserver(): ClickAction? = null
}

/** The transitions' merged effect lambdas (dispose hooks, seek and keys effects): nothing to undo or run here. */
class EffectLambda(first: Any?, second: Any?, kind: Byte) : ClickAction {
    override fun invoke(value: Any?): Any? = null
}

class TransitionEffect(transition: StateTransition?, kind: Byte) : ClickAction {
    override fun invoke(value: Any?): Any? = null
}

class TaggedSuspendLambda(target: Any?, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = kotlin.Unit
}

/** LaunchedEffect's block that runs the action once. */
class ActionEffectLambda(private val action: ComposableFunction0?, completion: Any?, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        action?.a()
        return kotlin.Unit
    }
}

/** ButtonColors. */
class ButtonColorSet(@JvmField val container: Long, @JvmField val content: Long, @JvmField val disabledContainer: Long,
    @JvmField val disabledContent: Long)

/** A shape (inert); BorderStyle is one. */
interface ShapeSpec

/** A packed colour as a value, and its alpha copy (sRGB packing: alpha in the top byte). */
class ColorValue(@JvmField val value: Long) {
    companion object {
        @JvmField val TRANSPARENT: Long = 0L

        @JvmStatic
        fun withAlpha(alpha: Float, color: Long): Long = (color and 0x00FFFFFFFFFFFFFFL) or (Math.round(alpha * 255).toLong() shl 56)
    }
}

object PackedValues {
    @JvmStatic
    fun areEqual(first: Long, second: Long): Boolean = first == second
}

/** A Size packed as two float bits. */
object PackedSize {
    @JvmStatic
    fun width(size: Long): Float = java.lang.Float.intBitsToFloat((size shr 32).toInt())

    @JvmStatic
    fun height(size: Long): Float = java.lang.Float.intBitsToFloat(size.toInt())
}

/** The theme's colour roles. */
enum class ColorRole { SurfaceContainer, OnSurface, Primary, OnSurfaceVariant }

class EmptyHolder
class ByteTag(@JvmField val kind: Byte)
class SizeFloat(@JvmField val width: Float, @JvmField val height: Float)
class ShapeHolder(@JvmField val kind: Byte)

/** Play services' Feature: an API operation's name and version. */
class ApiOperation(@JvmField val name: String, @JvmField val version: Long)

/** A vector path group and its children (each draws and then the canvas moves below it). */
class PathGroup(@JvmField val children: java.util.ArrayList<Any?>)

abstract class PathItem(@JvmField val height: Float) {
    abstract fun draw(canvas: Canvas2, brush: BrushSpec?, alpha: Float, shadow: ShadowSpec?, decoration: DecorationSpec?, drawStyle: DrawStyleSpec?)
}

class PathChild(@JvmField val item: PathItem)
class BrushSpec
class ShadowSpec
class DecorationSpec
class DrawStyleSpec

/** Alignment and Box's measure policy (inert). */
class AlignmentSpec
class BoxMeasurePolicy(@JvmField val alignment: Any?, @JvmField val propagateMinConstraints: Boolean)

object BoxPolicies {
    @JvmStatic
    fun policyFor(alignment: Any?, propagateMinConstraints: Boolean) = BoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Box's content lambda (measure with the policy, then the content). */
class BoxContentLambda(private val policy: BoxMeasurePolicy, private val content: ContentDescriptor, kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = kotlin.Unit
}

/** LazyListScope and an item's content lambda. */
interface ListScope {
    fun item(key: Any?, contentType: Any?, content: ContentDescriptor)

    companion object {
        @JvmStatic
        fun item(scope: ListScope, content: ContentDescriptor) = scope.item(null, null, content)
    }
}

class ItemContentLambda(@JvmField val content: ContentDescriptor, kind: Byte)

/** kotlin.jvm.internal's marker interfaces (KMappedMarker, KMutableCollection, KMutableMap) and FunctionBase's arity. */
interface MappedMarker
interface MutableCollectionMarker : MappedMarker
interface MutableMapMarker : MappedMarker

interface ArityFunction {
    fun getArity(): Int
}

/** Flows: a StateFlow as it is, and distinctUntilChanged. */
interface StateFlowRef : FlowSource

class DistinctFlow(private val upstream: FlowSource) : FlowSource {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        upstream.distinctUntilChanged().collect(collector)
    }
}

/** Ripple indication and the button's touch target, role and fill (inert). */
class IndicationSpec

object RippleDefaults {
    @JvmField val DEFAULT = IndicationSpec()
}

object RippleFactory {
    @JvmStatic
    fun create(radius: Float, mask: Int, bounded: Boolean) = IndicationSpec()
}

class RoleValue(@JvmField val value: Int)
class FillElement(@JvmField val fraction: Float) : Constraints

/** Colour space ids that need a newer SDK or are always converted (ColorSpaces' ids above 15). */
class ColorSpaceId(@JvmField val id: Int) {
    @JvmField val c: Int = id
}

/** The minimum touch target, a click handler and a test tag as modifier elements (inert). */
object TouchTargetModifier {
    @JvmField val INSTANCE = Any()
}

class ClickElement(@JvmField val action: ClickAction?)
class TestTagElement(@JvmField val tag: String?)

object LayoutHelpers {
    @JvmStatic
    fun compositeKeyHash(composer: Composer): Int = composer.compositionKey.toInt()
}

/** CompositionLocalProvider(value, content). */
object LocalProviders {
    @JvmStatic
    fun provide(value: ProvidedValue, content: ContentDescriptor, composer: Composer, changed: Int) =
        CompositionLocalsProvider.f(arrayOf(value), content, composer, changed)
}

/** The local colour scheme: one scheme unless provided (it only caches the button colours here). */
object ThemeColorsLocal {
    @JvmField val CURRENT = NodeKey({ object : ThemeColors() {} }, 1.toByte())
}

/** kotlinx.serialization's character-to-token table (the codes describeJsonToken names; whitespace 3, others 0). */
object CharTokens {
    @JvmField val TOKEN_CLASSES = ByteArray(126).also { t ->
        for (c in " \t\n\r") t[c.code] = 3
        "\"\\,:{}[]".forEachIndexed { i, c -> t[c.code] = (if (i < 2) i + 1 else i + 2).toByte() }
    }
}

/** Compose's FocusRequester: nothing takes focus in the stand-in. */
class FocusRequesterRef {
    fun requestFocus() {}
}

/** Compose's SoftwareKeyboardController: no keyboard in the stand-in. */
class SoftKeyboard {
    fun hide() {}
}

/** Compose's LocalSoftwareKeyboardController under the name the search screen gives its locals. */
object LocalKeys {
    @JvmField
    val KEYBOARD = NodeKey({ SoftKeyboard() }, 0.toByte())
}

/** KeyboardActions: only the search action is set. */
class KeyboardActionsSpec(@JvmField val onDone: Any?, @JvmField val onSearch: ClickAction?, @JvmField val mask: Int)

/** TextFieldColors: inert colours. */
class FieldColors(@JvmField val colors: LongArray)

/** OutlinedTextFieldDefaults.colors: the colours as they are given. */
object FieldColorDefaults {
    @JvmStatic
    fun colors(
        text: Long, focusedText: Long, label: Long, placeholder: Long, cursor: Long, focusedBorder: Long, focusedLabel: Long, leading: Long, trailing: Long,
        container: Long, focusedContainer: Long, border: Long, disabledBorder: Long, composer: UiComposer, changed: Int,
    ) = FieldColors(longArrayOf(text, focusedText, label, placeholder, cursor, focusedBorder, focusedLabel, leading, trailing, container, focusedContainer, border, disabledBorder))
}

/** The weight modifier of a row's child (inert). */
class WeightElement(@JvmField val weight: Float, @JvmField val fill: Boolean) : Constraints


/** Modifier.border(width, color, shape) on a Constraints modifier (inert). */
object BorderModifiers {
    @JvmStatic
    fun border(modifier: Constraints, width: Float, color: Long, shape: Any?): Constraints = modifier
}
