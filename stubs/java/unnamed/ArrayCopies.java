package unnamed;

import java.util.Arrays;

/** Stands in for kotlin.collections' copyOfRange. */
public final class ArrayCopies {
    private ArrayCopies() {
    }

    public static byte[] copyOfRange(byte[] array, int fromIndex, int toIndex) {
        // A toIndex past the end pads with zeros here, unlike Kotlin, which throws.
        return Arrays.copyOfRange(array, fromIndex, toIndex);
    }
}
