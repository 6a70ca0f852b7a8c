package unnamed;

/**
 * Stands in for activity's lifecycle-aware registration of a back callback under the shrinker's name: the handler
 * takes back events from ON_START to ON_STOP and is removed on ON_DESTROY.
 */
public final class ra0 implements fl1 {
    public final k42 handler;
    public final q42 dispatcher;
    public final ll1 lifecycle;

    public ra0(k42 handler, q42 dispatcher, ll1 lifecycle) {
        this.handler = handler;
        this.dispatcher = dispatcher;
        this.lifecycle = lifecycle;
    }

    @Override
    public void e(il1 owner, yk1 event) {
        if (event == yk1.ON_START) {
            handler.g(true);
        } else if (event == yk1.ON_STOP) {
            handler.g(false);
        } else if (event == yk1.ON_DESTROY) {
            lifecycle.f(this);
            dispatcher.b().c.remove(handler);
        }
    }
}
