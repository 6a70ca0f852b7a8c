package unnamed;

/** The activity-retained graph (Hilt's ActivityRetainedCImpl): it adds nothing to the singleton graph it sits on. */
public final class RetainedGraph {
    public final DependencyGraph singleton;

    public RetainedGraph(DependencyGraph singleton) {
        this.singleton = singleton;
    }
}
