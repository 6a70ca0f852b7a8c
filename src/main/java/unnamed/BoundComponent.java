package unnamed;

/**
 * Navigator holding a composable model; the registry is passed to NavigatorBase.
 */
public final class BoundComponent extends NavigatorBase {
    public final ComposableLambda model;

    public BoundComponent(NavigatorContext registry, ComposableLambda model) {
        super(registry);
        this.model = model;
    }
}
