/*
 * Builds a j80 as a copy of another j80's map a; lookups read that copied map directly.
 */
package unnamed;

public final class ExtrasMap extends j80 {
    public ExtrasMap(final int ignored) {
        // The int argument is ignored, and the map starts as a copy of h80.b.
        this(h80.b);
    }

    public ExtrasMap(final j80 extras) {
        super();
        // A null source throws NullPointerException here, before anything is copied.
        extras.getClass();
        this.a.putAll(extras.a);
    }

    @Override
    public final Object a(final i80 key) {
        return this.a.get(key);
    }
}
