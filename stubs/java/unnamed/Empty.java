package unnamed;

/** Stands in for kotlin.Pair under the name SemanticsUtils gives it. */
public final class Empty {
    public final Object first;
    public final Object second;

    public Empty(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Empty && java.util.Objects.equals(first, ((Empty) other).first) && java.util.Objects.equals(second, ((Empty) other).second);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(first, second);
    }
}
