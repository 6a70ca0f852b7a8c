package unnamed

/*
 * Stand-ins for compose-animation's enter/exit transition pieces and the compose-ui layout types that its node
 * measures with, under the shrinker's names: sf1/df1 the layout node and its measure, as1/ur1/me2/zr1 measure scope,
 * measurable, placeable and result, yl3 a deferred animation (its value is the target for the transition's target
 * state), xl3 its state, yl0 the animation data, lm0/ao0 enter and exit transitions with cm3 their data, z53 the size
 * data, wl0 EnterExitState, tl3 TransformOrigin, ia1 IntOffset, jg a float pair, kr3/b50 offset and constraints
 * helpers, and the target and placement functions (am0, bm0, cm0, im0, jm0, hm0, yf).
 */

abstract class sf1 : Modifier.Node() {
    open fun E0() {}
}

interface ff1

interface df1 {
    fun e(scope: as1, measurable: ur1, constraints: Long): zr1
    fun p(drawScope: ff1)
}

class zr1(@JvmField val width: Int, @JvmField val height: Int, @JvmField val placement: Any?)

interface as1 {
    fun s(): Boolean
    fun f0(width: Int, height: Int, alignmentLines: Map<*, *>, placement: Any?): zr1
}

open class me2(@JvmField val h: Int, @JvmField val i: Int)

interface ur1 {
    fun e(constraints: Long): me2
}

enum class wl0 { PreEnter, Visible, PostExit }

class tl3(@JvmField val a: Long)

class ia1(@JvmField val a: Long)

class jg(@JvmField val a: Float, @JvmField val b: Float)

/** A state of a deferred animation's value. */
class xl3(private val value: Any?) : pa3 {
    override fun getValue(): Any? = value
}

/** Transition.DeferredAnimation: a(spec, target, velocity, targetByState) is animate; its value is the target's. */
class yl3(@JvmField val transition: dm3) {
    fun a(transitionSpec: Any?, targetValue: Any?, initialVelocity: Any?, targetValueByState: ux0): xl3 =
        xl3(targetValueByState.i(transition.d.getValue()))
}

/** ChangeSize's alignment holder. */
class vv(@JvmField val a: v7?)

/** Scale: b is its transform origin. */
class ScaleData(@JvmField val b: Long)

/** TransitionData: b the size change, c the scale. */
class cm3(@JvmField val b: vv?, @JvmField val c: ScaleData?)

class lm0(@JvmField val a: cm3)

class ao0(@JvmField val a: cm3)

class mr3(private val value: Float) {
    fun b(): Float = value
}

/** The graphics-layer size data: a() says whether it is set; f, g alpha and scale, h its origin, i its size. */
class z53(
    @JvmField val f: Float,
    @JvmField val g: Float,
    @JvmField val h: Long,
    @JvmField val i: Long,
    @JvmField val j: mr3?,
    private val set: Boolean,
) {
    fun a(): Boolean = set
}

class yl0(
    @JvmField val a: yl3?,
    @JvmField val b: z53,
    @JvmField val c: yl3?,
    @JvmField val d: dm3,
    @JvmField val e: lm0,
    @JvmField val f: ao0,
    @JvmField val g: yl3?,
)

/** The transition specs by name (o for the scale, q for the slide). */
class bf private constructor() {
    companion object {
        @JvmField
        val o = bf()

        @JvmField
        val q = bf()
    }
}

object kr3 {
    @JvmStatic
    fun b(offset: Long): Float = Float.fromBits((offset ushr 32).toInt())

    @JvmStatic
    fun c(offset: Long): Float = Float.fromBits(offset.toInt())
}

object b50 {
    /** Constraints(minWidth, maxWidth, minHeight, maxHeight) with the defaults of [mask]'s bits: unbounded maxima. */
    @JvmStatic
    fun b(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, mask: Int): Long =
        ConstraintsKt.offset(0, 0, (0xffffL shl 16) or (0xffffL shl 48))

    /** Constraints.constrain(size). */
    @JvmStatic
    fun d(constraints: Long, size: Long): Long {
        val width = ConstraintsKt.constrainWidth((size ushr 32).toInt(), constraints)
        val height = ConstraintsKt.constrainHeight(size.toInt(), constraints)
        return (width.toLong() shl 32) or (height.toLong() and 0xffffffffL)
    }
}

/** The transition spec of an enter/exit pair: the enter side while entering, else the exit side. */
class am0(private val enter: lm0, private val exit: ao0, private val kind: Byte) : ux0 {
    override fun i(value: Any?): Any? = if (value == wl0.PreEnter) enter else exit
}

/** The target alpha (kind 0) or scale (kind 1) of a state: 1 when visible, else the size data's value. */
class bm0(private val enter: lm0, private val exit: ao0, private val size: z53, private val kind: Byte) : ux0 {
    override fun i(value: Any?): Any? = if (value == wl0.Visible) 1f else if (kind.toInt() == 0) size.f else size.g
}

/** The target transform origin of a state, or (with the animators) the graphics-layer block. */
class cm0 : ux0 {
    private val origin: tl3?
    private val animators: List<xl3?>

    constructor(origin: tl3?, enter: lm0, exit: ao0, size: z53) {
        this.origin = origin
        this.animators = emptyList()
    }

    constructor(size: z53, alpha: xl3?, scale: xl3?, origin: xl3?) {
        this.origin = null
        this.animators = listOf(alpha, scale, origin)
    }

    override fun i(value: Any?): Any? = origin
}

/** The target size (kind 0) or offset (kind 1) of a state. */
class im0(private val node: ContentTransitionNode, private val lookaheadSize: Long, private val kind: Byte) : ux0 {
    override fun i(value: Any?): Any? = if (kind.toInt() == 0) qa1(lookaheadSize) else ia1(0L)
}

/** The fade spec (kinds 1, 2) or the target slide offset of a state. */
class jm0 : ux0 {
    private val node: ContentTransitionNode
    private val lookaheadSize: Long

    constructor(node: ContentTransitionNode, kind: Byte) {
        this.node = node
        this.lookaheadSize = 0L
    }

    constructor(node: ContentTransitionNode, lookaheadSize: Long) {
        this.node = node
        this.lookaheadSize = lookaheadSize
    }

    override fun i(value: Any?): Any? = ia1(0L)
}

/** Places the animated child. */
class hm0(
    val node: ContentTransitionNode,
    val offset: xl3?,
    val targetSize: Long,
    val lookaheadSize: Long,
    val size: Long,
    val placeable: me2,
    val slide: Long,
    val layer: cm0,
)

/** Places a child at its own size. */
class yf(val placeable: me2, val kind: Byte)
