/*
 * Base continuation that keeps a coroutine context r70, taken from the parent continuation unless
 * one is given, plus a transient parentContext slot. f() returns that context and throws if it is
 * null. s() handles parentContext: when it is set and is not this node, s() waits until the jf0
 * state slot no longer holds v91.r and calls q() on that state if it is a uu. In every case s()
 * then stores u00.i in parentContext.
 */
package unnamed;

import java.util.Objects;

import sun.misc.Unsafe;

public abstract class ParentContextNode extends fo {
    public transient f60 parentContext;
    public final r70 context;

    public ParentContextNode(f60 continuation) {
        // The context is read from the parent with f(). A null parent gives a null context, which
        // f() later rejects.
        this(continuation, continuation != null ? continuation.f() : null);
    }

    @Override
    public r70 f() {
        r70 current = this.context;
        Objects.requireNonNull(current);
        return current;
    }

    @Override
    public void s() {
        f60 intercepted = this.parentContext;
        if (intercepted != null && intercepted != this) {
            // requireNonNull throws if the context has no element for key v4.Q.
            p70 element = this.f().o(v4.Q);
            Objects.requireNonNull(element);
            t70 interceptor = (t70) element;
            jf0 dispatched = (jf0) intercepted;
            Unsafe unsafe;
            long offset;
            // Spin while the continuation is still claimed for reuse
            do {
                unsafe = oi.a;
                offset = jf0.o;
            } while (unsafe.getObjectVolatile(dispatched, offset) == v91.r);
            // The state is read again after the loop, so it may be any object by then, and only a
            // uu gets q().
            Object state = unsafe.getObjectVolatile(dispatched, offset);
            uu cancellable;
            if (state instanceof uu) {
                cancellable = (uu) state;
            } else {
                cancellable = null;
            }
            if (cancellable != null) {
                cancellable.q();
            }
        }
        // This runs on every path, including when parentContext was null or this node.
        this.parentContext = u00.i;
    }

    public ParentContextNode(final f60 continuation, final r70 context) {
        super(continuation);
        this.context = context;
    }
}
