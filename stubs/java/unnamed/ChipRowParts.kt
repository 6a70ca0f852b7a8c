@file:Suppress("UNUSED_PARAMETER", "unused")

package unnamed

/*
 * Stand-ins for the Compose, foundation and material3 pieces that ChipRow and its content lambdas (DialogContentLambda,
 * ProfileScreenLambda, ActionCallbacks) call under their own names: layout policies, arrangements and alignments are
 * inert values; text, buttons, icons, spinners and rows record UiNodes as the other primitives do.
 */

/** An alignment or arrangement value (Alignment / Arrangement under ChipRow's names); inert. */
open class ThemeBrush
class SpacingHolder : ThemeBrush()
class ColorSpec : ThemeBrush()

/** Arrangement.spacedBy(space) under its shrunk shape; inert. */
class ZeroHolder(@JvmField val space: Float, @JvmField val rtlAware: Boolean, @JvmField val alignment: Any?)

/** A column or row measure policy; inert. */
open class ComposerDefaults
class RowPolicy : ComposerDefaults()

/** Padding values (PaddingValues); inert. */
class CornerSpec(@JvmField val start: Float, @JvmField val top: Float, @JvmField val end: Float, @JvmField val bottom: Float)

/** A CompositionLocal key of the theme's typography. */
class ThemeKey(factory: () -> Any?) : NodeKey(factory, 1.toByte())

/** The mutable state that the code reads and writes under ChipRow's names. */
interface ComposeState : StateValue
interface MutableComposeState : ComposeState {
    fun setValue(value: Any?)
}
interface IntState : MutableComposeState {
    fun intValue(): Int
}

/** The CompositionLocals in force, under ChipRow's name (LocalMap implements it). */
interface LocalValues

/** Modifier.Companion under ChipRow's name. */
object EmptyModifier : Modifier

/** The text overflow and semantics value passed to Text; inert. */
class TextOverflowStyle(@JvmField val value: Int) : Modifier {
    companion object {
        @JvmStatic fun semantics(modifier: Any?, mergeDescendants: Boolean, properties: Any?): Modifier = EmptyModifier
    }
}

/** Text(...) under ChipRow's name: records a text node. */
object TextStyles {
    @JvmStatic
    fun text(text: String?, modifier: Any?, color: Long, fontSize: Long, letterSpacing: Long, fontWeight: Any?, lineHeight: Long,
             overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: Any?, composer: ty0, changed: Int, changed1: Int, defaults: Int) {
        DetailText.b(text, modifier, color, fontSize, letterSpacing, fontWeight, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, defaults)
    }
}

/** stringResource(id). */
object ResourceText {
    @JvmStatic fun stringResource(id: Int, composer: ty0): String = StringResources.l(id, composer)
    @JvmStatic fun string(id: Int, composer: ty0): String = StringResources.l(id, composer)
    @JvmStatic fun formatted(id: Int, args: Array<Any?>, composer: ty0): String = String.format(StringResources.l(id, composer), *args)
}

/** Runs a button's or row's content: a composable lambda with a scope receiver, or without one. */
internal fun runContent(content: Any?, composer: ty0) {
    when (content) {
        null -> Unit
        is ContentDescriptor -> content.invokeContent(composer)
        is kotlin.jvm.functions.Function3<*, *, *, *> -> (content as kotlin.jvm.functions.Function3<Any?, Any?, Any?, Any?>).invoke(null, composer, 0)
        is kotlin.jvm.functions.Function2<*, *, *> -> (content as kotlin.jvm.functions.Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}

/** Records a button node with its handler, enabled flag and content. */
internal fun button(onClick: Any?, enabled: Boolean, content: Any?, composer: ty0) {
    val node = UiNode("button")
    node.onClick = onClick
    node.enabled = enabled
    composer.Y(-1142959011)
    composer.openNode(node)
    runContent(content, composer)
    composer.p(true)
}

/** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
object ButtonLayout {
    /** Row(arrangement, alignment): its measure policy (ListingFormScreens). */
    @JvmStatic fun row(arrangement: Any?, alignment: Any?, composer: ty0, changed: Int) = ColorConfig()
    @JvmStatic
    fun show(onClick: Any?, modifier: Any?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, border: Any?, padding: Any?,
             content: Any?, composer: ty0, changed: Int, defaults: Int) = button(onClick, (defaults and 4) != 0 || enabled, content, composer)
}

/** TextButton(content-first shape of the shrunk code): a button. */
object ToggleRow {
    @JvmStatic
    fun render(content: Any?, onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, padding: Any?, composer: ty0, changed: Int, defaults: Int) =
        button(onClick, (defaults and 8) != 0 || enabled, content, composer)
}

/** IconButton(onClick, modifier, enabled, colors, interaction, content): a button; testTag is inert. */
object SearchBarHelper {
    @JvmStatic
    fun iconButton(onClick: Any?, modifier: Any?, enabled: Boolean, colors: Any?, interaction: Any?, content: Any?, composer: ty0, changed: Int, defaults: Int) =
        button(onClick, (defaults and 4) != 0 || enabled, content, composer)

    @JvmStatic fun testTag(modifier: Modifier, tag: String): Modifier = modifier
}

/** A radio row (RadioButton with its label): a check node whose click selects it. */
object RoleOptionRow {
    @JvmStatic
    fun render(selected: Boolean, onClick: ComposableFunction0?, label: Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?,
               composer: ty0, changed: Int) {
        val node = UiNode("check")
        node.value = selected
        node.onValueChange = ClickAction { onClick?.invoke() }
        composer.Y(-1142959012)
        composer.openNode(node)
        runContent(label, composer)
        composer.p(true)
    }
}

/** SegmentedButton: a check node showing whether it is selected. */
object TabButtons {
    @JvmStatic
    fun segmentButton(selected: Boolean, onClick: ComposableFunction0?, label: Any?, modifier: Any?, enabled: Boolean, a: Any?, b: Any?, c: Any?, d: Any?,
                      composer: ty0, changed: Int) = RoleOptionRow.render(selected, onClick, label, modifier, enabled, a, b, c, d, composer, changed)
}

/** CircularProgressIndicator. */
object Spinner {
    @JvmStatic
    fun circular(modifier: Any?, color: Long, width: Float, track: Long, cap: Int, gap: Float, composer: ty0, changed: Int, defaults: Int) {
        composer.emit(UiNode("progress"))
    }
}

/** Icon(painter, description, modifier, tint). */
object IconView {
    @JvmStatic
    fun icon(painter: Any?, description: String?, modifier: Any?, tint: Long, composer: ty0, changed: Int, defaults: Int) {
        val node = composer.emit(UiNode("image", description))
        if (painter is Int) node.drawable = painter
    }
}

/** Column's and Row's measure policies, Box's and the layout node's setters, the modifier materialiser. */
object ButtonBorderFactory {
    @JvmStatic fun column(arrangement: Any?, alignment: Any?, composer: ty0, changed: Int) = ComposerDefaults()
}

object RowPolicyFactory {
    @JvmStatic fun row(arrangement: Any?, alignment: Any?, composer: ty0, changed: Int) = RowPolicy()
}

object ModifierExtensions {
    @JvmStatic fun materialize(composer: ty0, modifier: Modifier?): Modifier = modifier ?: EmptyModifier
}

object IconCatalog {
    /** The Updater's set of the compound key hash; nothing is laid out here. */
    @JvmStatic fun setKeyHash(hash: Int, composer: ty0, setter: Any?, same: ty0) = Unit

    /** stringResource(id) inside a replace group of its own key. */
    @JvmStatic
    fun groupedString(composer: ty0, key: Int, id: Int, same: ty0, unused: Boolean): String {
        composer.Y(key)
        val text = StringResources.l(id, composer)
        composer.p(false)
        return text
    }
}

/** Modifier sizes and fills; inert. */
object FormLayoutUtils {
    @JvmField val FILL_WIDTH = FillElement(1f)
    @JvmStatic fun size(modifier: Constraints, width: Float, height: Float): Constraints = modifier
    @JvmField val FILL: FillModifier = SizeModifiers.FILL_MAX_WIDTH
    @JvmField val FILL_SIZE: FillModifier = SizeModifiers.FILL_MAX_SIZE
    @JvmField val fillSize: Modifier = EmptyModifier
    @JvmField val fullWidth = FillModifier(1f)
    @JvmStatic fun fillWidth(modifier: Modifier): Modifier = modifier
    @JvmStatic fun height(modifier: Modifier, size: Float, defaults: Int): Modifier = modifier
    @JvmStatic fun withSize(modifier: Modifier, size: Float, defaults: Int): Modifier = modifier
    @JvmStatic fun withHeight(modifier: Modifier, size: Float): Modifier = modifier
    @JvmStatic fun sized(size: Float): Modifier = EmptyModifier
    @JvmStatic fun widthIn(modifier: Modifier, max: Float, defaults: Int): Modifier = modifier
}

object SizeModifiersKt {
    @JvmField val base: Modifier2 = object : Modifier2 {}
    @JvmStatic fun withHeight(modifier: Modifier2, size: Float, defaults: Int): Modifier2 = modifier
}

/** Shapes; inert. */
object ButtonBorder {
    @JvmStatic fun defaultBorder() = OutlinedButtonShape()
    @JvmField val CIRCLE = ButtonShape(null, null, null, null)
    @JvmStatic fun createRoundedShape(radius: Float) = ButtonShape(null, null, null, null)
    @JvmStatic fun pillShape() = ButtonShape(null, null, null, null)
}

object ShapeFactory {
    @JvmStatic fun createDefaultShape() = ButtonShape(null, null, null, null)
}

object ShapeCatalog {
    @JvmField val RECTANGLE_SHAPE = ButtonShape(null, null, null, null)
}

/** Button colours and label style; inert. */
class ButtonPalette

object ButtonStyles {
    @JvmField val textStyle: ButtonTextStyle = UniformPadding(24f, 8f)
    @JvmStatic fun colors(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: ty0, changed: Int) = ButtonPalette()
}

object ButtonPalettes {
    @JvmField val CONTENT_PADDING = CornerSpec(12f, 8f, 12f, 8f)
    @JvmStatic fun create(container: Long, content: Long, disabledContainer: Long, disabledContent: Long, composer: ty0, changed: Int) = ButtonPalette()
}

/** Box(modifier) and its measure policy. */
object ComposeHolder {
    @JvmStatic fun boxPolicy(alignment: Any?, propagate: Boolean): ComposeScope = object : ComposeScope {}
    @JvmStatic fun box(modifier: Modifier?, composer: ty0, changed: Int) = Unit
}

/** The receivers of content lambdas (RowScope, ColumnScope, BoxScope, LazyItemScope under the code's names). */
interface Receiver
interface ColumnScope
interface ContentOwner
interface e00
interface it0

/** The one scope instance that layouts hand to their content. */
object ContentBlocks : ContentScope(), Receiver, ColumnScope, ContentOwner, e00, it0

/** Function3 under DialogContentLambda's name, whose method is apply. */
interface Callback : TriFunction

/** A kotlin function reference's base (FunctionReferenceImpl) under ChipRow's name. */
interface FunctionBase

/** ComposeUiNode.Companion: the layout-node factory's holder; nothing is read from it here. */
class UiNodeFactory {
    companion object {
        @JvmField val COMPANION = UiNodeFactory()
    }
}

/**
 * A merged lambda: kind 0 is LayoutNode's constructor (MeasureNode.CONSTRUCTOR); kind 3 the initial value of a
 * saveable selected index (mutableIntStateOf(0)).
 */
class NodeConstructor(@JvmField val kind: Byte) : ComposableFunction0 {
    override fun a(): Any = if (kind.toInt() == 0) MeasureNode() else StateBox(0)
}

/** rememberSaveable(inputs, init): remembered here for the composition (nothing is saved across processes). */
object SaveableState {
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, init: ComposableFunction0, composer: ty0, changed: Int): Any? {
        var value = composer.rememberedValue()
        if (value === ComposerConstants.a) {
            value = init.a()
            composer.updateRememberedValue(value)
        }
        return value
    }
}

/** The typography of the form's composables (FormTypography under FormTypographyKey.local). */
class TextColorConfig : TextAppearance()
class FormTypography {
    @JvmField val bodyStyle = TextColorConfig()
    @JvmField val titleStyle = TextColorConfig()
    // ListingFormScreens' styles.
    @JvmField val title = TextColorConfig()
    @JvmField val caption = TextColorConfig()
    @JvmField val label = TextColorConfig()
    @JvmField val section = TextColorConfig()
}

object FormTypographyKey {
    @JvmField val local = NodeKey({ FormTypography() }, 1.toByte())
    /** The same local under ListingFormScreens' name. */
    @JvmField val key = TypographyLocal(local)
}

/** FontWeight's holder: base is the modifier Text's semantics start from; inert. */
object FontWeights {
    @JvmField val base: Modifier = EmptyModifier
}

/** A resource id pair (kotlin Pair's first and second). */
data class FieldKey(@JvmField val first: Any?, @JvmField val second: Any?)

/** A composable or suspend block of two arguments (Function2) under ChipRow's name. */
interface ContentBlockSource : kotlin.jvm.functions.Function2<Any?, Any?, Any?>


/** The save label of the settings forms' primary button. */
class SaveLabel : TriFunction {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        TextStyles.text(StringResources.l(com.freemesy.android.R.string.profile_save, composer as ty0), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0)
        return vo3.a
    }
}

/** CompositionLocals of the density, layout direction and the link handler (UriHandler). */
object ComposeNodeKeys {
    @JvmField val LOCAL_DENSITY = NodeKey({ DensityInfo(1f) }, 1.toByte())
    @JvmField val LOCAL_LAYOUT_DIRECTION = NodeKey({ LayoutDir.Rtl }, 1.toByte())
    @JvmField val LOCAL_LINK_HANDLER = NodeKey({ null }, 1.toByte())
}

class DensityInfo(@JvmField val density: Float)
enum class LayoutDir { Ltr, Rtl }

/** UriHandler: opens a link (ActionHandler under ActionCallbacks' name, LinkHandler under ChipRow's). */
interface ActionHandler {
    fun openUri(uri: String)
}

interface LinkHandler : ActionHandler

/** The link handler of an Android context: hands the link to the system as an ACTION_VIEW intent. */
class ContextLinkHandler(private val context: android.content.Context) : LinkHandler {
    override fun openUri(uri: String) {
        context.startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(uri))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}

/** The text field pieces of InputField: keyboard options, actions, the password mask and the field colours; inert. */
class KeyboardConfig(@JvmField val keyboardType: Int, @JvmField val imeAction: Int, @JvmField val defaults: Int)
class OutlinedEffect(@JvmField val onAction: ClickAction?, @JvmField val other: Any?, @JvmField val defaults: Int)
open class TextTransform
class PasswordTransform : TextTransform()
class ComposeStyle

object DimensionsFactory {
    @JvmField val NO_TRANSFORM = TextTransform()
    @JvmStatic
    fun create(a: Long, b: Long, c: Long, d: Long, e: Long, f: Long, g: Long, h: Long, i: Long, j: Long, k: Long, l: Long, m: Long,
               composer: ty0, changed: Int) = ComposeStyle()
}

/** The field's label: its text. */
class LabelBlock(@JvmField val label: String?, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        TextStyles.text(label, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer as ty0, 0, 0, 0)
        return vo3.a
    }
}

/** The password field's trailing icon: a button that shows or hides the text. */
class VisibilityIconBlock(@JvmField val visible: MutableComposeState, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any = vo3.a
}

/** The field's IME action: runs the callback. */
class VisibilityToggle(@JvmField val callback: ComposableFunction0?, @JvmField val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any {
        callback?.a()
        return vo3.a
    }
}

// Focus search beyond a lazy layout's bounds (ChipRow.visitAncestors): the modifier nodes and the beyond-bounds state.
open class NodeElement : NodeBase()
open class DelegatingElement(@JvmField val delegate: NodeElement?) : NodeElement()
open class FocusTarget : NodeElement() {
    open fun beyondBoundsNode(): BeyondBoundsNode? = null
}

class Interval(@JvmField val start: Int, @JvmField val end: Int)
class IntervalTracker(@JvmField val intervals: NodeVector = NodeVector(arrayOfNulls<Any>(4)))

interface ItemBounds {
    fun itemCount(): Int
    fun hasVisibleItems(): Boolean
    fun firstPlacedIndex(): Int
    fun lastPlacedIndex(): Int
    fun visibleItemCount(): Int
}

enum class ScrollAxis { Vertical, Horizontal }

/** The beyond-bounds layout's node: its items, the intervals it keeps composed and its direction rules. */
open class BeyondBoundsNode(@JvmField val state: ItemBounds, @JvmField val intervalTracker: IntervalTracker, @JvmField val axis: ScrollAxis) : NodeElement() {
    /** Forward for "after" (6), below (4) or right (3, 5 with right-to-left aside). */
    open fun isForward(direction: Int) = direction == 2 || direction == 4 || direction == 6
    open fun hasMoreContent(interval: Interval, direction: Int) =
        if (isForward(direction)) interval.end < state.itemCount() - 1 else interval.start > 0

    companion object {
        @JvmField val EMPTY_SCOPE = Any()
    }
}

class BoundsSearchModifier(@JvmField val state: ItemBounds, @JvmField val tracker: IntervalTracker, @JvmField val axis: ScrollAxis) : Modifier
class SearchScope(@JvmField val node: BeyondBoundsNode, @JvmField val interval: ValueHolder, @JvmField val direction: Int)

object ComposeSupport {
    @JvmStatic fun requireLayoutNode(node: NodeBase): MeasureNode = node.layoutNode ?: MeasureNode()
    @JvmStatic fun popOrNull(stack: NodeVector?): NodeElement? = stack?.popOrNull() as NodeElement?
    @JvmStatic fun isInInspectionMode(composer: ComposeSession): Boolean = false
}

object LoggerHolder {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
}

// kotlinx's DispatchedContinuation.resumeCancellableWith (ChipRow.resumeCoroutine) under ChipRow's names.
interface ResumableTask {
    fun resume(result: Any?)
}

interface ContinuationFrame {
    fun context(): TaskContext
    fun resume(result: Any?)
}

abstract class DispatchedTask(@JvmField val dispatcher: TaskDispatcher, @JvmField val delegate: ContinuationFrame) : ResumableTask, Runnable {
    @JvmField var pendingState: Any? = null
    @JvmField var resumeMode = 0
    @JvmField var threadState: Any? = null
    override fun run() = delegate.resume(pendingState)
    override fun resume(result: Any?) = delegate.resume(result)
    fun handleFatal(error: Throwable): Unit = throw error
}

/** The event loop of unconfined resumptions on this thread (kotlinx's EventLoop). */
class TaskLoop {
    @JvmField var useCount = 0L
    private val queue = ArrayDeque<Runnable>()
    fun dispatchUnconfined(task: Runnable) = queue.addLast(task)
    fun incrementUseCount(unconfined: Boolean) { useCount += if (unconfined) 1L shl 32 else 1L }
    fun decrementUseCount(unconfined: Boolean) { useCount -= if (unconfined) 1L shl 32 else 1L }
    fun processNext(): Boolean = queue.removeFirstOrNull()?.run() != null
}

object LocalLoopHolder {
    private val loop = ThreadLocal.withInitial { TaskLoop() }
    @JvmStatic fun current(): TaskLoop = loop.get()
}

/** A Job as a context element. */
interface TaskJob {
    fun isActive(): Boolean
    fun cancellationCause(): Throwable
    companion object {
        val KEY: ContextKey = object : ContextKey {}
    }
}

interface ContextCompletion {
    fun clearThreadContext(): Boolean
}

/** CompletedExceptionally and kotlin.Result's failure helpers. */
class FailedOutcome(@JvmField val cause: Throwable, handled: Boolean)

object OutcomeUtils {
    @JvmStatic fun exceptionOrNull(result: Any?): Throwable? = (result as? Result<*>)?.exceptionOrNull()
}

object FailureFactory {
    @JvmStatic fun createFailure(cause: Throwable): Any = Result.failure<Any?>(cause)
}

/** DispatchException: what the dispatcher threw, with the dispatcher and context. */
class DispatchFailure(cause: Throwable, @JvmField val dispatcher: TaskDispatcher, @JvmField val context: TaskContext) : RuntimeException(cause)

// ChipRow's library singletons and small values: animation specs, tokens, modifiers and the like, inert here.
class SpacingToken(@JvmField val kind: Byte, @JvmField val flag: Boolean)
class ShapeToken(@JvmField val kind: Byte, @JvmField val flag: Boolean)
class DividerSpec(@JvmField val kind: Byte)
class SerializerFactory(@JvmField val kind: Byte)
class EmptyContentSpec
class CacheConfig(@JvmField val size: Int)
class TransitionLambda(@JvmField val kind: Byte)
class TransitionCallback(@JvmField val kind: Byte)
class TransitionSpec(@JvmField val enter: Any?, @JvmField val exit: Any?, @JvmField val kind: Byte)
class EmptyStateHolder(@JvmField val value: Int)
class SpringConfig(@JvmField val dampingRatio: Float, @JvmField val stiffness: Float, @JvmField val visibilityThreshold: Any?)
interface EasingCurve {
    fun transform(fraction: Float): Float
}
object EasingCurves {
    @JvmField val LINEAR: EasingCurve = object : EasingCurve {
        override fun transform(fraction: Float) = fraction
    }
}
class TweenConfig(@JvmField val duration: Int, @JvmField val delay: Int, @JvmField val easing: EasingCurve?)

/** A merged lambda of Compose internals: kind 0 and 1 are empty composable bodies, 2 the linear easing. */
class ComposeLambda(@JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?>, EasingCurve {
    override fun invoke(composer: Any?, changed: Any?): Any = vo3.a
    override fun transform(fraction: Float) = fraction
}

/** The colour-scheme holder (kind 3) and the title semantics (kind 0) of a merged lambda. */
class ColorSchemeSpec(@JvmField val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any = vo3.a
}

/** Semantics lambdas (heading(), role) that record nothing here. */
class ClickHandlerAction(@JvmField val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any = vo3.a
}
class HeaderSemantics(@JvmField val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any = vo3.a
}
class SemanticsBlocks(@JvmField val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any = vo3.a
}
class FormActionHandler(@JvmField val kind: Byte) : ClickAction {
    override fun invoke(p1: Any?): Any = vo3.a
}

/** Role (Role.Button and the like). */
class PaddingGroup(@JvmField val value: Int)

/** Modifier elements; inert. */
class DefaultModifier : Modifier
interface ModifierHandler
class ClickHandlerModifier(@JvmField val handler: ModifierHandler?) : Modifier
interface DragHandler
class DragHandlerModifier(@JvmField val handler: DragHandler?) : Modifier
class ClickModifier(@JvmField val action: ClickAction?) : Modifier
class ConditionalModifier(@JvmField val spec: Any?) : Modifier
class ConditionalClick(@JvmField val onClick: ComposableFunction0?) : Modifier
interface RotationSource
class RotationModifier(@JvmField val source: RotationSource?) : Modifier
class WeightModifier(@JvmField val weight: Float, @JvmField val fill: Boolean) : Modifier

object FeatureFlags {
    @JvmField var enabled = false
}

/** The back arrow of a section's header. */
class SectionHeaderBlock(@JvmField val dims: Dimensions, @JvmField val kind: Byte) : kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any {
        IconView.icon(null, StringResources.l(com.freemesy.android.R.string.back, composer as ty0), null, dims.primaryText, composer, 0, 0)
        return vo3.a
    }
}

/** Sorted hashes and their values (androidx.collection's hash-keyed arrays). */
class HashedArray(@JvmField val hashes: IntArray, @JvmField val values: Array<Any?>, @JvmField val size: Int)

/** Sorted segment start offsets and their keys. */
class SegmentIndex(@JvmField val offsets: IntArray, @JvmField val keys: Array<Any?>)

/** okhttp's Headers under ChipRow's name, and its CacheControl. */
class HeaderList(private val namesAndValues: List<String>) {
    fun size() = namesAndValues.size / 2
    fun name(index: Int) = namesAndValues[index * 2]
    fun value(index: Int) = namesAndValues[index * 2 + 1]
}

class CacheDirectives(
    @JvmField val noCache: Boolean, @JvmField val noStore: Boolean, @JvmField val maxAgeSeconds: Int, @JvmField val sMaxAgeSeconds: Int,
    @JvmField val isPrivate: Boolean, @JvmField val isPublic: Boolean, @JvmField val mustRevalidate: Boolean, @JvmField val maxStaleSeconds: Int,
    @JvmField val minFreshSeconds: Int, @JvmField val onlyIfCached: Boolean, @JvmField val noTransform: Boolean, @JvmField val immutable: Boolean,
    @JvmField val headerValue: String?,
)

object IndexUtils {
    @JvmField val EMPTY_BYTES = ByteArray(0)
    /** okhttp's toNonNegativeInt: the number, clamped to Int, or the default when it isn't one. */
    @JvmStatic
    fun toNonNegativeInt(value: String?, default: Int): Int {
        val number = value?.toLongOrNull() ?: return default
        return number.coerceIn(0L, Int.MAX_VALUE.toLong()).toInt()
    }
}

object IndexChecks {
    @JvmStatic fun throwIndexOverflow(): Nothing = throw ArithmeticException("Index overflow has happened.")
}

/** A bound method reference (FunctionReferenceImpl) under ProfileScreenLambda's cast; ScreenActionAdapter extends it. */
abstract class ComposableFunction0Cast(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionRef(arity, receiver, owner, name, signature, flags), FunctionBase

/** The modifier start (Modifier) that semantics are applied to, under ActionCallbacks' name. */
object Interaction {
    @JvmField val NONE: Modifier = EmptyModifier
    @JvmField val EMPTY: Constraints = ModifierRoot.INSTANCE
}

/** The help contact button's click: opens a new mail to the support address through the link handler. */
class TokenRefresher(private val scope: Any?, private val action: ActionHandler?) : ComposableFunction0 {
    override fun a(): Any {
        action?.openUri("mailto:support@mail.example")
        return vo3.a
    }
}

/** FlowRow(modifier, horizontal, vertical, ...) { content }: its content in order. */
object FlowLayouts {
    @JvmStatic
    fun flowRow(modifier: Any?, horizontal: Any?, vertical: Any?, alignment: Any?, maxItems: Int, maxLines: Int, content: ContentDescriptor,
                composer: ty0, changed: Int, defaults: Int) {
        content.invokeContent(composer)
    }
}
