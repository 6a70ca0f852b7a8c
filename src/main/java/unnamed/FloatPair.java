/*
 * An immutable pair of floats, width and height, with value equality.
 */
package unnamed;

public final class FloatPair {
    public final float width;
    public final float height;

    public FloatPair(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other != null && other instanceof FloatPair) {
            FloatPair that = (FloatPair) other;
            // Equality rests on FloatComparer.same, applied to width and then to height. The
            // comparisons of the constant 0f come first and do not depend on either object.
            return FloatComparer.same(0f, 0f) &&
                    FloatComparer.same(0f, 0f) &&
                    FloatComparer.same(0f, 0f) &&
                    FloatComparer.same(this.width, that.width) &&
                    FloatComparer.same(this.height, that.height);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The hash folds in constant zeros first, then width, then height, so it varies only with
        // width and height.
        int result = Float.hashCode(0f) * 31;
        result = MathUtils.hashStep(0f, result, 31);
        result = MathUtils.hashStep(0f, result, 31);
        result = MathUtils.hashStep(this.width, result, 31);
        result = Float.hashCode(this.height) + result;
        return result;
    }

}
