package unnamed;

/** kotlinx.coroutines.Job under the name the search view model gives it. */
public interface CoroutineJob extends ic1 {
}
