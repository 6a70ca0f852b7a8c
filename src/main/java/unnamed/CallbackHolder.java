/*
 * Holds a mutable listener, a task runnable built with selector 0, and a delegate, both wired to
 * this holder.
 */
package unnamed;

public final class CallbackHolder {
    public ComposeContext listener;
    public final TaskRunnable zeroCallback = new TaskRunnable(this, (byte) 0);
    public final CallbackDelegate delegate;

    public CallbackHolder(CallbackHost context) {
        delegate = new CallbackDelegate(CallbackHolder.this, context);
    }
}
