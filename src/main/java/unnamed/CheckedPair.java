/*
 * Holds a k40 value and an int count; the constructor hands the value to Closer.o before storing
 * it.
 */
package unnamed;

public final class CheckedPair {
    public final k40 value;
    public final int count;

    public CheckedPair(final k40 value, final int count) {
        Closer.o(value);
        this.value = value;
        this.count = count;
    }
}
