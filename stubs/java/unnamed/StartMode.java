package unnamed;

/** Stands in for the start mode handed to a StartableBlock (kotlinx.coroutines' CoroutineStart). */
public enum StartMode {
    START
}
