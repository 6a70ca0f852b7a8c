package unnamed;

/** Stands in for the shrinker's name of kotlin.Lazy. */
public interface qg1 extends kotlin.Lazy<Object> {
}
