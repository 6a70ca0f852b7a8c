/*
 * Immutable b42 wrapper whose a() returns the long fixed at construction.
 */
package unnamed;

public final class LongValueHolder implements b42 {
    public final long value;

    public LongValueHolder(long value) {
        this.value = value;
    }

    @Override
    public final long a() {
        return this.value;
    }
}
