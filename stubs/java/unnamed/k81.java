package unnamed;

/** Stands in for kotlin.jvm.internal.Ref.ObjectRef under the shrinker's name; i is its element. */
public final class k81 {
    public Object i;
}
