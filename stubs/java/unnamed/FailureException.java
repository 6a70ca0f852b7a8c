package unnamed;

/** Stand-in for the unidentified library exception FailingTask throws after its delegate runs. */
public class FailureException extends RuntimeException {
}
