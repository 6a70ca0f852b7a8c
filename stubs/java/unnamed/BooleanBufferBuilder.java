package unnamed;

import java.util.Arrays;

/** Stands in for kotlinx.serialization.internal.BooleanArrayBuilder (internal): a growing boolean[] buffer. */
public final class BooleanBufferBuilder extends ElementBuilder {
    /**
     * The buffer starts null with position 0, whereas the library's builder takes an initial array
     * and sets position to its length.
     */
    public boolean[] buffer;
    public int position;

    @Override
    public int getPosition() {
        return position;
    }

    public void ensureCapacity(int requiredCapacity) {
        if (buffer.length < requiredCapacity) {
            buffer = Arrays.copyOf(buffer, Math.max(requiredCapacity, buffer.length * 2));
        }
    }

    @Override
    public Object build() {
        return Arrays.copyOf(buffer, position);
    }
}
