package unnamed;

/** kotlinx.coroutines.Job as launch returns it, under every name the code stores it as. */
public interface Job2 extends CoroutineJob, x93, bc1 {
}
