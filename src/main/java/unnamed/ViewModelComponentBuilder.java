package unnamed;

/** Builds view-model graphs (Hilt's ViewModelCBuilder) over the singleton graph and an activity-retained graph. */
public final class ViewModelComponentBuilder {
    public final Object graph;
    public final Object retainedGraph;

    public ViewModelComponentBuilder(DependencyGraph graph, RetainedGraph retainedGraph) {
        this.graph = graph;
        this.retainedGraph = retainedGraph;
    }
}
