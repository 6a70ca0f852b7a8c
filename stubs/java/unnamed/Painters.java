package unnamed;

/**
 * Shrinker holder; here only kotlin.LazyKt.lazy(mode, initializer) (G) and coil's Options.getExtra (getOrDefault) and
 * Compose's painterResource (M).
 */
public abstract class Painters {
    protected Painters() {
    }

    public static qg1 G(zj1 mode, kotlin.jvm.functions.Function0<?> initializer) {
        return new LazyAdapter(mode, initializer);
    }

    public static Object getOrDefault(RequestOptions options, OptionKey key) {
        return coil3.ExtrasKt.getExtra(options.options, key.key);
    }

    /** painterResource. */
    public static IconPainter M(int drawable, ty0 composer) {
        return new IconPainter(drawable);
    }

    /** Rect.roundToIntRect. */
    public static IntRect toIntRect(Bounds bounds) {
        return new IntRect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /** painterResource under the name SemanticsUtils calls. */
    public static ImagePainter painterResource(int drawable, UiComposer composer) {
        return new ImagePainter(drawable);
    }

    /** The Java class of a class reference. */
    public static Class B(KClassRef kClass) {
        return kClass.jClass;
    }

    /** Rect.roundToIntRect(). */
    public static BoundsRect O(Bounds bounds) {
        return new BoundsRect(Math.round(bounds.left), Math.round(bounds.top), Math.round(bounds.right), Math.round(bounds.bottom));
    }

    /** kotlin.jvm.internal.Intrinsics.areEqual. */
    public static boolean objectsEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    /** Outline.Generic's bounds, where the shrinker merged Outline into this holder. */
    public abstract np2 session();

    /** colorspace compare(a, b) of two white points. */
    public static boolean isSameWhitePoint(WhitePoint first, WhitePoint second) {
        return first == second || (Math.abs(first.x - second.x) < 1e-3f && Math.abs(first.y - second.y) < 1e-3f);
    }

    /** mul3x3: the product of two 3x3 matrices, column-major. */
    public static float[] multiply(float[] lhs, float[] rhs) {
        float[] r = new float[9];
        for (int col = 0; col < 3; col++) {
            for (int row = 0; row < 3; row++) {
                r[col * 3 + row] = lhs[row] * rhs[col * 3] + lhs[3 + row] * rhs[col * 3 + 1] + lhs[6 + row] * rhs[col * 3 + 2];
            }
        }
        return r;
    }

    /** inverse3x3, column-major. */
    public static float[] invert(float[] m) {
        float a = m[0], b = m[3], c = m[6], d = m[1], e = m[4], f = m[7], g = m[2], h = m[5], i = m[8];
        float x0 = e * i - f * h, x1 = f * g - d * i, x2 = d * h - e * g;
        float det = a * x0 + b * x1 + c * x2;
        return new float[]{x0 / det, x1 / det, x2 / det, (c * h - b * i) / det, (a * i - c * g) / det, (b * g - a * h) / det,
                (b * f - c * e) / det, (c * d - a * f) / det, (a * e - b * d) / det};
    }

    /** chromaticAdaptation(matrix, srcWhite, dstWhite): the XYZ matrix that moves srcWhite to dstWhite (von Kries). */
    public static float[] adaptWhite(float[] matrix, float[] source, float[] destination) {
        float[] scale = new float[9];
        for (int k = 0; k < 3; k++) {
            float src = matrix[k] * source[0] + matrix[3 + k] * source[1] + matrix[6 + k] * source[2];
            float dst = matrix[k] * destination[0] + matrix[3 + k] * destination[1] + matrix[6 + k] * destination[2];
            scale[k * 4] = dst / src;
        }
        return multiply(invert(matrix), multiply(scale, matrix));
    }
}
