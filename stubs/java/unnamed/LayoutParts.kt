package unnamed

/*
 * Stand-ins for compose-ui and foundation-layout measuring pieces under the names the code gives them: measure scopes,
 * measurables and placeables, constraints packed into a long (min/max width and height, 16 bits each, 0xffff for
 * infinity), window insets and padding values. The stand-in lays nothing out; these carry only what the callers use.
 */

interface MeasureScope {
    fun roundToPx(dp: Float): Int
    fun layout(width: Int, height: Int, alignmentLines: Map<*, *>, placement: PlacementBlock): MeasureResult
}

interface Measurable {
    fun measure(constraints: Long): Placeable
}

open class Placeable(@JvmField val width: Int, @JvmField val height: Int)

class MeasureResult(val width: Int, val height: Int, val placement: PlacementBlock)

interface LayoutModifierNode {
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

/** The placement step of a layout: places [placeable] for [node]. */
class PlacementBlock(val node: Any, val placeable: Placeable, val kind: Byte)

object ConstraintsKt {
    private const val INFINITE = 0xffff

    private fun part(constraints: Long, index: Int) = ((constraints ushr (16 * index)) and 0xffff).toInt()

    private fun pack(minW: Int, maxW: Int, minH: Int, maxH: Int) =
        minW.toLong() or (maxW.toLong() shl 16) or (minH.toLong() shl 32) or (maxH.toLong() shl 48)

    private fun add(value: Int, delta: Int) = if (value == INFINITE) INFINITE else (value + delta).coerceAtLeast(0)

    @JvmStatic
    fun offset(horizontal: Int, vertical: Int, constraints: Long): Long = pack(
        add(part(constraints, 0), horizontal), add(part(constraints, 1), horizontal),
        add(part(constraints, 2), vertical), add(part(constraints, 3), vertical),
    )

    private fun constrain(value: Int, min: Int, max: Int) = if (max == INFINITE) value.coerceAtLeast(min) else value.coerceIn(min, max)

    @JvmStatic
    fun constrainWidth(width: Int, constraints: Long) = constrain(width, part(constraints, 0), part(constraints, 1))

    @JvmStatic
    fun constrainHeight(height: Int, constraints: Long) = constrain(height, part(constraints, 2), part(constraints, 3))
}

/** Density under the name the insets give it. */
interface DensityScope : Density {
    val density: Float
}

/** WindowInsets: each edge in pixels. */
interface EdgeInsets {
    fun getTop(density: DensityScope): Int
    fun getBottom(density: DensityScope): Int
    fun getLeft(density: DensityScope, direction: gf1): Int
    fun getRight(density: DensityScope, direction: gf1): Int
}

/** PaddingValuesInsets: insets of fixed padding values. */
class PaddingInsets(@JvmField val values: ContentPadding) : EdgeInsets {
    private fun px(density: DensityScope, dp: Float) = Math.round(dp * density.density)

    override fun getTop(density: DensityScope) = px(density, values.calculateTopPadding())
    override fun getBottom(density: DensityScope) = px(density, values.calculateBottomPadding())
    override fun getLeft(density: DensityScope, direction: gf1) = px(density, values.calculateLeftPadding(direction))
    override fun getRight(density: DensityScope, direction: gf1) = px(density, values.calculateRightPadding(direction))
}

/** PaddingValues as the overscroll configuration keeps it. */
interface ButtonTextStyle : PaddingProvider

data class UniformPadding(val horizontal: Float, val vertical: Float) : ButtonTextStyle {
    override fun calculateLeftPadding(direction: gf1) = horizontal
    override fun calculateRightPadding(direction: gf1) = horizontal
    override fun calculateTopPadding() = vertical
    override fun calculateBottomPadding() = vertical
}

object PaddingFactory {
    /** PaddingValues(horizontal, vertical) with the arguments whose bits (1, 2) are set in [mask] left at 0. */
    @JvmStatic
    fun uniform(mask: Int): ButtonTextStyle = UniformPadding(0f, 0f)
}

object ValueEquality {
    @JvmStatic
    fun same(first: Long, second: Long) = first == second
}

/** Duration's value-class helpers as the overscroll factory's key compares its colour. */
object DurationUnits {
    @JvmStatic
    fun equalsImpl(first: Long, second: Long) = first == second
}

object ValueClassInfo {
    @JvmField
    val STABILITY = 0
}

/** The scroll configuration a coroutine refreshes: update(state, session, flags). */
class ScrollConfig {
    @JvmField
    var state: Any? = null

    @JvmField
    var session: Long = 0L

    fun update(state: Any?, session: Long, flags: Int) {
        this.state = state
        this.session = session
    }
}

class ScrollConfigScope(@JvmField val config: ScrollConfig)
