/*
 * Removes the stored Runnable from the holder's j through removeCallbacks when a() runs; this
 * class never posts anything itself.
 */
package unnamed;

public final class CallbackCanceller implements xf0 {

    public final HandlerHolder host;
    public final Runnable callback;

    public CallbackCanceller(HandlerHolder handler, Runnable runnable) {
        this.host = handler;
        this.callback = runnable;
    }

    @Override
    public final void a() {
        Runnable runnable = this.callback;
        this.host.j.removeCallbacks(runnable);
    }
}
