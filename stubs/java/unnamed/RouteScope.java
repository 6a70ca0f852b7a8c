package unnamed;

/** Stands in for the AnimatedContentTransitionScope of a NavHost: the entries a transition goes from and to. */
public final class RouteScope implements zl3 {
    public final Session2 initial;
    public final Session2 target;

    public RouteScope(Session2 initial, Session2 target) {
        this.initial = initial;
        this.target = target;
    }

    @Override
    public Object a() {
        return target;
    }

    @Override
    public Object c() {
        return initial;
    }
}
