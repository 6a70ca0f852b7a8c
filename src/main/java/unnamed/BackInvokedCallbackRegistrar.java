/*
 * Keeps an OnBackInvokedCallback registered with the platform dispatcher at a fixed priority while
 * enabled, and unregisters it when disabled. The registered flag keeps the register and unregister
 * calls paired.
 */
package unnamed;

import android.os.Build;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public final class BackInvokedCallbackRegistrar extends BackCallbackHolder {
    public final OnBackInvokedCallback callback;
    public final OnBackInvokedDispatcher dispatcher;
    public final int priority;
    /**
     * True while the callback is registered. Repeated setEnabled(true) or setEnabled(false) calls
     * are therefore no-ops.
     */
    public boolean registered;

    public BackInvokedCallbackRegistrar(OnBackInvokedDispatcher dispatcher, int priority) {
        this.dispatcher = dispatcher;
        this.priority = priority;
        OnBackInvokedCallback callback;
        // Only API level 33 exactly gets the lambda-based callback. Every other level gets
        // BackInvokedCallbackImpl.
        if (Build.VERSION.SDK_INT == 33) {
            callback = new BackInvokedLambdas(this, (byte) 1);
        } else {
            callback = new BackInvokedCallbackImpl(this);
        }
        this.callback = callback;
    }

    @Override
    public final void setEnabled(boolean enabled) {
        OnBackInvokedCallback callback = this.callback;
        // Only a change from unregistered to enabled registers, so the dispatcher never receives
        // the same callback twice from this object.
        if (enabled && !this.registered) {
            this.dispatcher.registerOnBackInvokedCallback(this.priority, callback);
            this.registered = true;
            return;
        }
        if (!enabled && this.registered) {
            this.dispatcher.unregisterOnBackInvokedCallback(callback);
            this.registered = false;
        }
    }
}
