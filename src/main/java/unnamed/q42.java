/*
 * Holds a fallback Runnable and an o42 that b() reads through vd3.getValue, built from a jk1
 * initializer over this object. a links a callback to a lifecycle owner: it wraps the callback,
 * adds it to b().c and observes the lifecycle. Closing the callback removes that observer. c
 * registers two BackInvokedCallbackRegistrar instances for a dispatcher on b().c.
 */
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class q42 {
    public final Runnable a;
    public final vd3 b;

    public q42(Runnable fallback) {
        this.a = fallback;
        jk1 initializer = new jk1(this, (byte) 9);
        b = new vd3(initializer);
    }

    public final void a(il1 owner, l42 callback) {
        ll1 lifecycle = owner.i();
        // An owner that is already destroyed gets nothing registered: no entry in b().c, no
        // observer and no closeable.
        if (lifecycle.h == LifecycleState.DESTROYED) {
            return;
        }
        m42 wrapper = new m42(owner, callback);
        k42 callbackState = new k42(callback, wrapper);
        callback.a.add(callbackState);
        // The new state is switched off with g(false) before it is added to b().c.
        callbackState.g(false);
        mo.e(b().c, callbackState);
        ra0 observer = new ra0(callbackState, this, lifecycle);
        lifecycle.a(observer);
        // Closing the callback detaches the lifecycle observer again.
        AutoCloseable closeable = () -> lifecycle.f(observer);
        callback.c.add(closeable);
    }

    public final o42 b() {
        return (o42) b.getValue();
    }

    public final void c(OnBackInvokedDispatcher dispatcher) {
        // Each registrar is built with a different int, 0 or 1000000, and passed to h with 1 or 0
        // respectively.
        b().c.h(new BackInvokedCallbackRegistrar(dispatcher, 0), 1);
        b().c.h(new BackInvokedCallbackRegistrar(dispatcher, 1000000), 0);
    }
}
