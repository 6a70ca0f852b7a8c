package unnamed;

/** kotlinx.coroutines.Job under another shrinker name. */
public interface x93 extends ic1 {
}
