package unnamed;

/** kotlinx.coroutines.Job under another shrunk name (c is cancel); launched jobs (Job2) are one. */
public interface bc1 extends ic1 {
}
