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

    /** colorspace.Adaptation.Bradford, the default chromatic adaptation (a holder the shrinker merged here). */
    public static final ColorAdaptation defaultAdaptation = new ColorAdaptation(new float[]{
            0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f});
}
