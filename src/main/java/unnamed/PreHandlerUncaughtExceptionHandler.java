/*
 * On Android versions below API 28, forwards an exception to the thread's uncaught-exception
 * pre-handler, found by reflection through Thread.getUncaughtExceptionPreHandler. On 28 and later,
 * p does nothing. The lookup result is cached in _preHandler, which holds this object until the
 * first lookup and afterwards holds either the Method or null.
 */
package unnamed;

import android.os.Build;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class PreHandlerUncaughtExceptionHandler extends x implements u70 {

    private volatile Object _preHandler = this; // this == uninitialized

    public PreHandlerUncaughtExceptionHandler() {
        super(v4.S);
    }

    @Override
    public final void p(r70 context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        if (Build.VERSION.SDK_INT < 28) {
            Method ph;
            Object ph2 = this._preHandler;
            // Two threads arriving before the cache is filled may both perform the lookup, and
            // each writes its own result.
            if (ph2 != this) {
                ph = (Method) ph2;
            } else {
                try {
                    ph = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler", new Class[0]);
                    // Only a public static method is accepted, because it is invoked with a null
                    // receiver. Anything else caches null and disables forwarding for this
                    // instance.
                    if (!(Modifier.isPublic(ph.getModifiers()) && Modifier.isStatic(ph.getModifiers()))) {
                        ph = null;
                    }
                } catch (Throwable ignored) {
                    // Any reflection failure also caches null, so the lookup is not retried.
                    ph = null;
                }
                this._preHandler = ph;
            }
            if (ph != null) {
                ph2 = ph.invoke(null, new Object[0]);
            } else {
                ph2 = null;
            }
            // A null or non-handler return value means no pre-handler is installed, and nothing is
            // forwarded.
            Thread.UncaughtExceptionHandler uncaughtExceptionHandler = ph2 instanceof Thread.UncaughtExceptionHandler ? (Thread.UncaughtExceptionHandler) ph2 : null;
            if (uncaughtExceptionHandler != null) {
                uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), exception);
            }
        }
    }
}
