package unnamed;

/** Stands in for kotlin.Lazy under the shrinker's name; only getValue is called. */
public interface qg1 {
    Object getValue();
}
