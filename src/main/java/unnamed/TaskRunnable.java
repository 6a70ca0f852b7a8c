/*
 * l42 subclass whose b runs one of four actions chosen by kind. Each action casts payload to the
 * type it expects, so kind and payload type must match.
 */
package unnamed;

public final class TaskRunnable extends l42 {
    public final byte kind;
    public final Object payload;

    /**
     * Tags kind 3 and passes true to l42, so b hands this task to the ua callback's i method.
     */
    public TaskRunnable(ua callback) {
        super(true);
        this.kind = 3;
        this.payload = callback;
    }

    private final void idle() {
    }

    private final void cleanup(in event) {
    }

    private final void run(in event) {
    }

    @Override
    public void a() {
        byte kind = this.kind;
    }

    @Override
    public final void b() {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                ((CallbackHolder) payload).listener.a();
                return;
            case 1:
                nw0 manager = (nw0) payload;
                manager.y(true);
                // After y(true), N runs when h.b is set; otherwise g.b().a() is called.
                if (manager.h.b) {
                    manager.N();
                } else {
                    manager.g.b().a();
                }
                return;
            case 2:
                ((NavCallbacks) payload).c();
                return;
            default:
                ((ua) payload).i(this);
                return;

        }
    }

    @Override
    public void c(in event) {
        byte kind = this.kind;
    }

    @Override
    public void d(in event) {
        byte kind = this.kind;
    }

    /**
     * Passes false to l42. Kind 0, 1 or 2 selects those branches in b, and any other value falls
     * through to the ua cast.
     */
    public TaskRunnable(Object payload, byte kind) {
        super(false);
        this.kind = kind;
        this.payload = payload;
    }
}
