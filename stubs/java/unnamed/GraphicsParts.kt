package unnamed

import android.graphics.ColorSpace
import java.util.function.DoubleUnaryOperator

// Stand-ins for Compose ui-graphics and ui-text internals that the library pieces name: paint, rect and
// image types, the text foreground style, and the RGB colour spaces with their connector, handed on to Android's
// android.graphics.ColorSpace, whose colour longs pack as Compose's do.

/** Paint. */
interface gc

/** Rect: a, b, c, d are left, top, right, bottom. */
class np2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)

/** ImageBitmap (and a path, where the shrinker merged them). */
interface ob

/** TextForegroundStyle: a its alpha, b its colour, c its brush. */
interface bi3 {
    fun a(): Float

    fun b(): Long

    fun c(): ds?
}

/** A white point by its CIE xy chromaticity; toXyz gives its XYZ with Y = 1. */
class WhitePoint(@JvmField val x: Float, @JvmField val y: Float) {
    fun toXyz(): FloatArray = floatArrayOf(x / y, 1f, (1f - x - y) / y)
}

/** A transfer function. */
class GammaCurve(private val function: DoubleUnaryOperator) {
    fun apply(value: Double): Double = function.applyAsDouble(value)
}

/** colorspace.Rgb: an RGB space's white point, matrices to and from XYZ (column-major) and transfer functions. */
class ColorSpaceInfo(@JvmField val space: ColorSpace.Rgb) {
    @JvmField val whitePoint = WhitePoint(space.whitePoint[0], space.whitePoint[1])
    @JvmField val rgbToXyz: FloatArray = space.transform
    @JvmField val xyzToRgb: FloatArray = space.inverseTransform
    @JvmField val gamma = GammaCurve(space.eotf)
    @JvmField val inverseGamma = GammaCurve(space.oetf)
}

/** colorspace.Connector: convert takes a packed colour of one space to another. */
abstract class ColorTransformBase(
    @JvmField val space: ColorSpaceInfo,
    @JvmField val transformSource: ColorSpaceInfo,
    @JvmField val transformDestination: ColorSpaceInfo,
    @JvmField val transform: FloatArray?,
) {
    abstract fun convert(color: Long): Long
}

/** colorspace.Adaptation: values is its 3x3 matrix, column-major. */
class ColorAdaptation(@JvmField val values: FloatArray)

/** ULong's value-class equals. */
object co3 {
    @JvmStatic
    fun a(first: Long, second: Long): Boolean = first == second
}
