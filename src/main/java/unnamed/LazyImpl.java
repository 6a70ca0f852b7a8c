/*
 * Computes a value on the first getValue call and keeps it, with dz1.E in i meaning not yet
 * computed. Several threads may run the initializer at the same time, but the compare-and-set on i
 * stores only the first result. Every caller then returns that stored value.
 */
package unnamed;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class LazyImpl implements qg1, Serializable {
    /**
     * Updates field i atomically; the name string given in the static block must match that field.
     */
    public final static AtomicReferenceFieldUpdater VALUE_UPDATER;
    public volatile ComposableFunction0 initializer;
    // Holds the value; VALUE_UPDATER finds this field by its name.
    public volatile Object i;

    // The decompiled class had lost its constructor, which starts the value at the dz1.E marker.
    public LazyImpl(ComposableFunction0 initializer) {
        this.initializer = initializer;
        this.i = dz1.E;
    }

    @Override
    public final Object getValue() {
        final Object value = this.i;
        final dz1 e = dz1.E;
        if (value != e) {
            return value;
        }
        // initializer is cleared only after a value is stored, so finding null here means i
        // already holds the value and the final read returns it.
        final ComposableFunction0 initializer = this.initializer;
        if (initializer != null) {
            final Object invoke = initializer.a();
            final AtomicReferenceFieldUpdater value_UPDATER = LazyImpl.VALUE_UPDATER;
            // The loop ends on its first pass: the set succeeds while i still holds the marker,
            // and once it fails i holds another thread's result, which is returned in place of
            // this thread's own.
            while (true) {
                if (value_UPDATER.compareAndSet(this, e, invoke)) {
                    // Dropping the initializer releases whatever it captured once the value
                    // exists.
                    this.initializer = null;
                    return invoke;
                }
                if (value_UPDATER.get(this) != e) {
                    break;
                }
            }
        }
        return this.i;
    }

    @Override
    public final String toString() {
        // Checks the marker directly so that printing never starts the computation.
        if (this.i != dz1.E) {
            return String.valueOf(this.getValue());
        }
        return "Lazy value not initialized yet.";
    }

    static {
        VALUE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(LazyImpl.class, Object.class, "i");
    }
}
