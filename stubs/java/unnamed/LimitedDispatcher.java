package unnamed;

/** Stands in for kotlinx.coroutines.internal.LimitedDispatcher (internal): a view of dispatcher for parallelism tasks at once. */
public final class LimitedDispatcher extends TaskDispatcher {
    public final TaskDispatcher dispatcher;
    public final int parallelism;

    public LimitedDispatcher(TaskDispatcher dispatcher, int parallelism) {
        this.dispatcher = dispatcher;
        this.parallelism = parallelism;
    }
}
