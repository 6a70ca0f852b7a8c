package unnamed

// Stand-ins for Compose internals (runtime, ui, ui-text, ui-graphics) that the library pieces of the first commit name
// as types only: markers and value holders, with the members their callers use.

/** A node type the shrinker kept without its members (AbstractCompositeNode's base). */
interface og

/** A parameterless modifier element (ClassMarker's type); elements of one class are equal. */
interface xg

/** A keyed marker type (DefaultKeys' type). */
interface KeyMarker

/** An unidentified value that CheckedPair checks for null before it keeps it. */
interface k40

/** An unidentified configuration value that ConfigHolder2 holds. */
interface g01

/** An empty value of a kind. */
class EmptyValueType(@JvmField val kind: Int)

/** Compose's ColorProducer: a() gives a packed colour. */
fun interface b42 {
    fun a(): Long
}

/** ui-graphics paint, shader and clip parameters as RenderParams keeps them. */
interface PaintStyle

interface ShaderStyle

interface ClipShape

/** A stroke width in pixels. */
class StrokeWidth(@JvmField val width: Float)

/** ui-text's ResolvedTextDirection. */
enum class AnchorDirection { Ltr, Rtl }

/** Float equality as Kotlin's data classes compare floats (Float.compare). */
object FloatComparer {
    @JvmStatic
    fun same(first: Float, second: Float): Boolean = first.compareTo(second) == 0
}

/** The data-class hashCode step for a packed long: (hash + value.hashCode()) * multiplier. */
object HashCodes {
    @JvmStatic
    fun combine(hash: Int, multiplier: Int, value: Long): Int = (hash + value.hashCode()) * multiplier
}

/** Constraints(minWidth, maxWidth, minHeight, maxHeight) packed into one long, 16 bits each. */
object os2 {
    @JvmStatic
    fun n(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        (minWidth.toLong() and 0xFFFF) or ((maxWidth.toLong() and 0xFFFF) shl 16) or
            ((minHeight.toLong() and 0xFFFF) shl 32) or ((maxHeight.toLong() and 0xFFFF) shl 48)
}
