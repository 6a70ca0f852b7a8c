package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * Stands in for the shrinker's name of kotlin.collections.EmptyList (a final Kotlin object, so it can't be
 * handed on by subtype): the immutable empty list, h its one instance.
 */
public final class il0 extends AbstractList<Object> implements RandomAccess {
    public static final il0 h = new il0();

    private il0() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
