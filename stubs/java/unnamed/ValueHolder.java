package unnamed;

/** Stands in for a one-value holder of a library (kotlin.jvm.internal.Ref.ObjectRef-like). */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public ValueHolder() {
    }
}
