package unnamed;

/** Stands in for kotlinx.serialization.internal.PrimitiveArrayBuilder (internal). */
public abstract class ElementBuilder {
    public abstract int getPosition();

    public abstract Object build();
}
